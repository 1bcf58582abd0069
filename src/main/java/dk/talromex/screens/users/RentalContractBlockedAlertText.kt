/*
 * Shows a blocked rental contract post's message as theme bodyM text when the instance is invoked
 * like a function inside composable code.
 */
package dk.talromex.screens.users

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.components.theme.TalroMexTheme

@Suppress("FunctionNaming")
internal class RentalContractBlockedAlertText(
    private val blockedRentalContractPost: RentalContractPost.Blocked,
) {
    @Composable
    operator fun invoke() =
        Text(
            text = blockedRentalContractPost.message,
            style = TalroMexTheme.typography.bodyM,
        )
}
