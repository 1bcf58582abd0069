/*
 * Shows the title of a startable rental contract's warning alert through the shared Title
 * composable, the heading paired with the warning text.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.composables.text.Title

@Suppress("FunctionNaming")
internal class RentalContractWarningAlertTitle(
    private val warningAlert: RentalContractPost.Startable.WarningAlert,
) {
    @Composable
    operator fun invoke() =
        Title(
            text = warningAlert.title,
        )
}
