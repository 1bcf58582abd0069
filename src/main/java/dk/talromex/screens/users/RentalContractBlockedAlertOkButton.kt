/*
 * Provides the OK button of the blocked rental contract alert, which closes the alert through the
 * rentals view model so the pending contract action is dropped.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

/**
 * Holds only the view model, so the button's single action goes through the view model's dismiss
 * handler.
 */
@Suppress("FunctionNaming")
internal class RentalContractBlockedAlertOkButton(
    private val viewModel: RentalsAllViewModel,
) {
    /**
     * Unlike the warning dialog's OK, which continues the contract action, this OK only dismisses
     * the alert.
     */
    @Composable
    operator fun invoke() =
        SecondaryMediumButton(
            onClick = viewModel::onRentalContractAlertDialogDismissed,
            text = L10n.Shared.ok,
            colors = ButtonDefaults.colors(
                style = SecondaryButtonStyle.Blue,
            ),
        )
}
