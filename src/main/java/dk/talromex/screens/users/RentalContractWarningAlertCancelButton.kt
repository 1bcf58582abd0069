/*
 * Draws a blue secondary button with the localized cancel label for the rental contract warning
 * alert. A click goes straight to the view model's alert-dismissed handler, so the view model
 * decides what dismissal does.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

@Suppress("FunctionNaming")
internal class RentalContractWarningAlertCancelButton(
    private val viewModel: RentalsAllViewModel,
) {
    
    @Composable
    operator fun invoke() =
        SecondaryMediumButton(
            onClick = viewModel::onRentalContractAlertDialogDismissed,
            text = L10n.Shared.cancel,
            colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
        )
}
