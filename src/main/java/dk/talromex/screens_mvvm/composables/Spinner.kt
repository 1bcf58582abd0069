/*
 * Draws a single spinner drawable that turns continuously. An infinite transition animates an
 * angle linearly from 0 to just under 360 degrees, restarting each cycle, and that angle is
 * applied as a Z rotation in the image's graphics layer. A private preview wraps the spinner in
 * the app theme, following the system dark mode setting.
 */
package dk.talromex.screens_mvvm.composables

import androidx.compose.runtime.Composable

import dk.talromex.R
import dk.talromex.components.theme.TalroMexTheme

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Time in milliseconds for one full turn; a smaller value spins faster.
 */
private const val ANIMATION_DURATION_MILLIS: Int = 900

@Composable
fun Spinner(
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions, so the animation keeps its progress instead of starting
    // over.
    val infiniteTransition: InfiniteTransition = rememberInfiniteTransition()
    // One full turn per animation cycle, restarting from zero
    val rotationDegrees: Float = infiniteTransition.animateValue(
        0f,
        359.99f,
        Float.VectorConverter,
        infiniteRepeatable(
            tween(
                ANIMATION_DURATION_MILLIS,
                easing = LinearEasing
            ),
            RepeatMode.Restart
        )
    ).value
    val painter: Painter = painterResource(R.drawable.spinner_approval_00001)
    Image(
        painter,
        "",
        modifier.graphicsLayer {
            // The rotation is applied in the drawing layer around its centre, so the image's
            // layout size and position stay unchanged.
            rotationZ = rotationDegrees
        }
    )
}

@Composable
private fun SpinnerPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        Spinner()
    }
}
