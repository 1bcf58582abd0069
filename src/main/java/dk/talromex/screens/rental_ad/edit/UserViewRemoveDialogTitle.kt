/*
 * Renders the dialog heading with the shared Title composable, taking the text from the user
 * element's remove confirmation dialog.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.text.Title

/** Title of the remove co-host confirmation dialog. */
internal class UserViewRemoveDialogTitle(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Title(
            text = userElement.actions.remove.confirmationDialog.title,
        )
    }
}
