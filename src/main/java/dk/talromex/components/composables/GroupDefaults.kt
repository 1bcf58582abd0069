/*
 * Supplies default styling values: a fixed 24 dp corner size and a border taken from the current
 * theme.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import kotlin.jvm.JvmName

object GroupDefaults {

    val cornerSize: Dp = 24.dp

    /**
     * The getter is composable, so it can only be read inside composition, where it returns the
     * active theme's separator border.
     */
    val outlinedBorder: Borders.Border
        @Composable
        @JvmName(name = "getOutlinedBorder")
        get() = TalroMexTheme.borders.separator
}
