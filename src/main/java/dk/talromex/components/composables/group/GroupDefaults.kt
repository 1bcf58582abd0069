/*
 * Supplies group defaults: a fixed 24 dp corner size and an outlined border taken from the theme.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme

@Suppress("Unused")
public object GroupDefaults {
    public val cornerSize: Dp = 24.dp

    public val outlinedBorder: Borders.Border
        /**
         * Composable getter, so it can only be read from composable code and follows the active
         * theme's separator border.
         */
        @Composable
        get() = TalroMexTheme.borders.separator
}
