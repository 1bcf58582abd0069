/*
 * Renders a blue secondary medium button with the shared OK label that confirms the manual payment
 * dialog, styled the same as the cancel button.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class ConfirmButton(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) {

    @Composable
    fun invoke() {
        // The click goes straight to the view model's confirmation handler through a method
        // reference, and the class holds nothing but that view model.
        SecondaryMediumButton(
            onClick = viewModel::onManualPaymentDialogConfirmed,
            text = L10n.Shared.ok,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue,
            ),
        )
    }
}
