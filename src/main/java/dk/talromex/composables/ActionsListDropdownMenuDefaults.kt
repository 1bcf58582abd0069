/*
 * Holds the default menu offset, which shifts the dropdown left and up by spacing tokens.
 */
package dk.talromex.composables

import androidx.compose.ui.unit.DpOffset
import dk.talromex.components.theme.SpacingTokens

object ActionsListDropdownMenuDefaults {
    val Offset: DpOffset = DpOffset(
        x = -SpacingTokens.spacing4,
        y = -SpacingTokens.spacing3,
    )
}
