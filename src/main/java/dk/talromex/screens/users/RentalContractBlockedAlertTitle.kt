/*
 * Shows a blocked rental contract post's title through the shared Title composable when the
 * instance is invoked from composable code.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.composables.text.Title

@Suppress("FunctionNaming")
internal class RentalContractBlockedAlertTitle(
    private val blockedRentalContractPost: RentalContractPost.Blocked,
) {

    @Composable
    operator fun invoke() =
        Title(
            text = blockedRentalContractPost.title,
        )
}
