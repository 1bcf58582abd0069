/*
 * Renders a blue secondary medium button with the shared cancel label for the manual payment
 * dialog.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class CancelButton(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) {

    @Composable
    fun invoke() {
        // The click is passed as a method reference, so this class keeps no state and the view
        // model alone decides what dismissing the dialog does.
        SecondaryMediumButton(
            onClick = viewModel::onManualPaymentDialogDismissed,
            text = L10n.Shared.cancel,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue,
            ),
        )
    }
}
