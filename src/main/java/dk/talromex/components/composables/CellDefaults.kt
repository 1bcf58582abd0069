/*
 * Holds default values for cells: a background color, paddings per cell variant taken from
 * SpacingTokens, and a shape and borders from the theme. Fixed values are plain fields. Values
 * read from TalroMexTheme use composable getters, so they can only be read during composition and
 * change with the active theme.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

object CellDefaults {

    val BackgroundColor: Color = Color.Transparent

    @get:Composable
    val CellCardOuterShape: Shape
        get() =
            TalroMexTheme.shapes.outer
    val CellCardHorizontalPadding: Dp = SpacingTokens.spacing3
    val CellCardVerticalPadding: Dp = SpacingTokens.spacing3

    val CellStandaloneHorizontalPadding: Dp = SpacingTokens.spacing2
    val CellStandaloneVerticalPadding: Dp = SpacingTokens.spacing3

    @get:Composable
    val CellOutlineDefaultBorder: BorderStroke
        get() = TalroMexTheme.borders.separator.toBorderStroke()

    /**
     * A fixed 2 dp blue stroke marks the selected outline.
     */
    @get:Composable
    val CellOutlineSelectedBorder: BorderStroke
        get() = BorderStroke(2.dp, TalroMexTheme.colors.backgroundBlue60)

    val CellOutlineHorizontalPadding: Dp = SpacingTokens.spacing4
    val CellOutlineVerticalPadding: Dp = SpacingTokens.spacing4

    val CellRegularHorizontalPadding: Dp = SpacingTokens.spacing2
    val CellRegularVerticalPadding: Dp = SpacingTokens.spacing2

    /**
     * Cell uses this as the default for bodyContentMinWidth, so side content cannot shrink the
     * body below 64 dp.
     */
    val BodyContentMinWidth: Dp = 64.dp
}
