/*
 * Shows the message of a startable rental contract's warning alert as theme bodyM text, the body
 * paired with the warning title.
 */
package dk.talromex.screens.users

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.theme.TalroMexTheme

@Suppress("FunctionNaming")
internal class RentalContractWarningAlertText(
    private val warningAlert: RentalContractPost.Startable.WarningAlert,
) {
    @Composable
    operator fun invoke() =
        Text(
            text = warningAlert.message,
            style = TalroMexTheme.typography.bodyM,
        )
}
