/*
 * Draws a horizontal progress bar as two stacked boxes of equal height: a gray bordered track that
 * fills the full width and a yellow gradient fill whose width is the progress fraction. Both boxes
 * are start-aligned inside an outer Box and use a corner radius of half the height, so the default
 * 12.dp height gives 6.dp rounded ends. The preview shows the bar at 80 percent inside the theme.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme

@Composable
public fun Progress(
    progress: Double,
    modifier: Modifier = Modifier,
    height: Dp = ProgressDefaults.height,
) {
    val theme = TalroMexTheme
    Box(modifier = modifier) {
        // The track is declared first so the fill box, declared after it, paints on top of it.
        Box(
            modifier =
                Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth()
                    .background(
                        color = theme.colors.backgroundGray10,
                        shape = theme.shapes.custom(height / 2),
                    )
                    .border(
                        width = 1.dp,
                        color = theme.colors.backgroundGray30,
                        shape = theme.shapes.custom(height / 2),
                    )
                    .height(height),
        )
        // Progress is clamped to 0..1, so -0.2 draws an empty fill, 1.5 a full one and 0.8 fills
        // 80 percent of the width; the infinite gradient offsets resolve to the box's edges,
        // running the gradient diagonally from bottom-left to top-right.
        Box(
            modifier =
                Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(progress.coerceIn(0.0, 1.0).toFloat())
                    .background(
                        brush =
                            Brush.linearGradient(
                                colors =
                                    listOf(
                                        theme.colors.backgroundYellow60,
                                        Color(0xFFFAD689),
                                    ),
                                start = Offset(0f, Float.POSITIVE_INFINITY),
                                end = Offset(Float.POSITIVE_INFINITY, 0f),
                            ),
                        shape = theme.shapes.custom(height / 2),
                    )
                    .border(
                        width = 1.dp,
                        color = theme.colors.backgroundYellow60,
                        shape = theme.shapes.custom(height / 2),
                    )
                    .height(height),
        )
    }
}

@Preview
@Composable
private fun ProgressPreview() {
    // The preview follows the system dark-theme setting.
    TalroMexTheme(isSystemInDarkTheme()) {
        Progress(
            progress = 0.8,
            modifier =
                Modifier
                    .padding(20.dp),
        )
    }
}
