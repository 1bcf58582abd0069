/*
 * Draws a loading indicator of three same-sized round dots in a row, each fading between full and
 * low opacity. Spinner lays out the dots and asks alphaAnimationForDotAtIndex for each dot's
 * current alpha. That helper runs its own infinite transition for each dot and delays it by the
 * dot's index, so the fade moves along the row. The preview shows Spinner inside the theme.
 */
@file:JvmName("SpinnerKt")

package dk.talromex.components.composables

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import dk.talromex.components.theme.TalroMexTheme

/**
 * The gaps between dots are half the dot size, so an 8 dp dot gets 4 dp gaps. The default size and
 * color come from SpinnerDefaults and the theme, and both are read during composition.
 */
@Composable
fun Spinner(
    modifier: Modifier = Modifier,
    size: Dp = SpinnerDefaults.size,
    color: Color = TalroMexTheme.colors.foregroundBlue60,
) {
    // three round dots whose alpha animations are staggered by their index
    Row(
        horizontalArrangement = Arrangement.spacedBy(size.div(2), Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Alpha is applied before clip and background, so it fades the whole drawn circle.
        Box(
            modifier = Modifier
                .alpha(alphaAnimationForDotAtIndex(0))
                .size(size)
                .clip(TalroMexTheme.shapes.circle)
                .background(color)
        )

        Box(
            modifier = Modifier
                .alpha(alphaAnimationForDotAtIndex(1))
                .size(size)
                .clip(TalroMexTheme.shapes.circle)
                .background(color)
        )

        Box(
            modifier = Modifier
                .alpha(alphaAnimationForDotAtIndex(2))
                .size(size)
                .clip(TalroMexTheme.shapes.circle)
                .background(color)
        )
    }
}

@Composable
private fun alphaAnimationForDotAtIndex(index: Int): Float {
    // Each call remembers its own transition, so the three dots do not share a clock and are kept
    // apart only by their start offsets.
    val transition = rememberInfiniteTransition("LoaderTransition")

    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.2f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                1f at 0
                // On the forward pass, alpha falls from 1 to 0.2 over the first 500 ms and stays
                // at 0.2 until 1000 ms. Reverse then plays this back, which gives a 2000 ms cycle.
                // With offsets of 0, 500 and 1000 ms, dot 1 starts fading just as dot 0 reaches
                // 0.2.
                0.2f at 500
                0.2f at 500
            },
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(index * 500),
        ),
        "LoaderAnimation",
    )

    return alpha
}

@Preview(showBackground = true)
@Composable
private fun SpinnerPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Spinner()
    }
}
