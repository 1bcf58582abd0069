/*
 * Draws a bottom sheet drag handle as a coloured bar, with size, padding and colour defaulting to
 * ScreenBottomSheetDefaults.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun BottomSheetDragHandle(
    modifier: Modifier = Modifier,
    width: Dp = ScreenBottomSheetDefaults.dragHandleWidth,
    height: Dp = ScreenBottomSheetDefaults.dragHandleHeight,
    topPadding: Dp = ScreenBottomSheetDefaults.dragHandleVerticalPadding,
    bottomPadding: Dp = ScreenBottomSheetDefaults.dragHandleVerticalPadding,
    color: Color = ScreenBottomSheetDefaults.dragHandleColor
) {
    // Padding goes on the modifier before the Surface, so topPadding and bottomPadding add space
    // around the bar without it being filled with color, and the bar takes the theme's 28.dp
    // custom shape.
    Surface(
        modifier = modifier.padding(
            top = topPadding,
            bottom = bottomPadding,
        ),
        shape = TalroMexTheme.shapes.custom(
            28.dp
        ),
        color = color
    ) {
        // The Surface has no size of its own, so this empty Spacer makes the bar width by height.
        Spacer(
            Modifier.size(width, height)
        )
    }
}
