/*
 * Draws a blue secondary button with the localized OK label for the rental contract warning alert.
 * A click goes to the view model's continue handler, which carries on with the contract action the
 * warning interrupted.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

@Suppress("FunctionNaming")
internal class RentalContractWarningAlertOkButton(
    private val viewModel: RentalsAllViewModel,
) {

    @Composable
    operator fun invoke() =
        SecondaryMediumButton(
            onClick = viewModel::onContinueRentalContractActionClicked,
            text = L10n.Shared.ok,
            colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
        )
}
