/*
 * Only a cancel action is drawn here. It writes false to the same MutableState that the remove
 * button in UserViewButtonRowContent sets to true, so whatever reads that flag stops showing the
 * dialog.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

/** Cancel button of the remove co-host confirmation dialog; closes the dialog. */
internal class UserViewRemoveDialogButtons(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
    private val showRemoveCoHostConfirmationDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        SecondaryMediumButton(
            onClick = remember {
                { showRemoveCoHostConfirmationDialog.value = false }
            },
            text = userElement.actions.remove.confirmationDialog.cancelTitle,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}
