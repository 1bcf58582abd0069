/*
 * Builds the items of a co-host dropdown menu from the element's actions, labelling each one with
 * CoHostActionTitle. The visibility flag is passed in as a MutableState shared with the caller. A
 * click resets that flag and then tells the view model which action was picked.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts.Section.Element.CoHost

// One menu item per co-host action; choosing one closes the menu first.
private class CoHostDropdownContent(
    private val coHostElement: CoHost,
    private val showDropDownMenu: MutableState<Boolean>,
    private val activity: RentalAdEditCoHostsActivity,
) {
    @Composable
    operator fun invoke(dropdown: ColumnScope) {
        // Items appear in the order of the actions list, and an empty list produces no items.
        coHostElement.actions.forEach { action ->
            DropdownMenuItem(
                text = {
                    CoHostActionTitle(
                        action = action,
                    )()
                },
                onClick = remember(
                    showDropDownMenu,
                    activity,
                    action,
                ) {
                    {
                        // Writing false to the shared state is how the menu closes. This happens
                        // before the view model is called, and the remember keys keep this lambda
                        // tied to the current state, activity and action.
                        showDropDownMenu.value = false
                        activity.viewModel.onCoHostElementActionClicked(action)
                    }
                },
            )
        }
    }
}
