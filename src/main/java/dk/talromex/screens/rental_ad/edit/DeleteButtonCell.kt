/*
 * Draws a small red delete button inside a box cell when a click callback exists.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.BoxScope

internal class DeleteButtonCell(val onClick: (() -> Unit)?) {
    @Composable
    operator fun invoke(cell: BoxScope) {
        // A null onClick means no delete is offered, so nothing is drawn and the cell stays empty.
        if (onClick != null) {
            SecondaryXsButton(
                text = L10n.Shared.delete,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
            )
        }
    }
}
