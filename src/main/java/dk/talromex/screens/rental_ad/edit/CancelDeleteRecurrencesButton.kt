/*
 * Draws a blue secondary cancel button that writes false into a MutableState it shares with its
 * owner.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class CancelDeleteRecurrencesButton(
    private val showDeleteRecurrencesConfirmationDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            onClick = { showDeleteRecurrencesConfirmationDialog.value = false },
            text = L10n.Shared.cancel,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}
