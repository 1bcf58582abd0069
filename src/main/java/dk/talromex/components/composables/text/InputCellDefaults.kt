/*
 * Gathers the default spacing, line count, colors, borders and text style for input cells. Plain
 * values are fixed once, while the remaining members read TalroMexTheme each time they are
 * accessed.
 */
package dk.talromex.components.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

object InputCellDefaults {
    /**
     * A count of text lines, not a Dp height; because it is const, it can also be used in other
     * constants.
     */
    const val TextAreaHeightInLines: Int = 4

    val horizontalPadding: Dp = SpacingTokens.spacing4

    val topPadding: Dp = SpacingTokens.spacing2

    val bottomPadding: Dp = SpacingTokens.spacing2

    /**
     * Composable getters read TalroMexTheme on each call, so they need a composition and follow the
     * current theme. The paddings are fixed once.
     */
    val cursorColor: Color
        @Composable
        get() = TalroMexTheme.colors.foregroundGray100

    /**
     * Builds a new Border on each read, with a fixed 2.dp width and only the color taken from the
     * theme.
     */
    val focusedBorder: Borders.Border
        @Composable
        get() = Borders.Border(2.dp, TalroMexTheme.colors.foregroundBlue60)

    val textStyle: TextStyle
        @Composable
        get() = TalroMexTheme.typography.bodyM

    val titleColor: Color
        @Composable
        get() = TalroMexTheme.colors.foregroundGray100

    val unfocusedBorder: Borders.Border
        @Composable
        get() = TalroMexTheme.borders.interactive
}
