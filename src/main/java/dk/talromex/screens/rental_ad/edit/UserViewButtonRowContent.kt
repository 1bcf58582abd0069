/*
 * Draws two buttons in a co-host user's button row. The red button only raises the shared dialog
 * flag. The blue button passes the user's message action to the activity's view model. The flag is
 * one MutableState instance, passed down from the cell and also reset by the dialog's cancel
 * button.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

/** Remove and message buttons shown in a co-host user's cell. */
internal class UserViewButtonRowContent(
    private val userElement: RentalAdEditCoHost.Section.Element.User,
    private val activity: RentalAdEditCoHostActivity,
    private val showRemoveCoHostConfirmationDialog: MutableState<Boolean>,
) : @Composable (ButtonRowScope) -> Unit {

    @Composable
    override fun invoke(buttonRowScope: ButtonRowScope) {

        dk.talromex.components.composables.buttons.SecondaryMediumButton(
            onClick = remember {
                { showRemoveCoHostConfirmationDialog.value = true }
            },
            text = userElement.actions.remove.title,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
        )

        dk.talromex.components.composables.buttons.SecondaryMediumButton(
            onClick = remember(activity, userElement) {
                {
                    activity.viewModel.onMessageClicked(userElement.actions.message)
                }
            },
            text = userElement.actions.message.title,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
        )
    }
}
