/*
 * Fills a co-host user's cell with a ButtonRow whose content is a UserViewButtonRowContent. The
 * user element, activity and dialog flag are passed down unchanged.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.buttons.ButtonRow
import androidx.compose.foundation.layout.BoxScope

/** Cell content of a co-host user: a row with its action buttons. */
internal class UserViewCellContent(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
    private val activity: RentalAdEditCoHostActivity,
    private val showRemoveCoHostConfirmationDialog: MutableState<Boolean>,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(cellScope: BoxScope) {
        ButtonRow(
            content = UserViewButtonRowContent(userElement, activity, showRemoveCoHostConfirmationDialog),
        )
    }
}
