/*
 * Renders the dialog body as one Text, using the body string of the user's remove confirmation
 * dialog in the theme's bodyM style.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.theme.TalroMexTheme

/** Body text of the remove co-host confirmation dialog. */
internal class UserViewRemoveDialogBody(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = userElement.actions.remove.confirmationDialog.body,
            style = TalroMexTheme.typography.bodyM,
        )
    }
}
