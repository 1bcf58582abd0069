/*
 * Plays an animation asset in a continuous loop, centered in a full-width box. The animation
 * view's width is held in local state, and that state is set from the width the view itself
 * reports back.
 */
package dk.talromex.screens.internal.animations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dk.talromex.components.assets.AnimationAsset
import dk.talromex.view.animation.AnimatedView

@Composable
fun AnimationPlayerView(
    animationAsset: AnimationAsset,
    modifier: Modifier = Modifier,
) {
    // Starts at 0.dp, so the animation is laid out zero-wide until the first report supplies a
    // width. Each new width written here triggers recomposition with the updated size.
    var size by remember { mutableStateOf(0.dp) }

    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        AnimatedView(
            animationAsset = animationAsset,
            loopMode = AnimationAsset.LoopMode.LOOP,
            modifier = Modifier
                .width(size)
                .align(Alignment.Center),
        ) {
            // Follow the width reported by the animation view
            size = it.width
        }
    }
}
