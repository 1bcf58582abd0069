/*
 * Click callback that asks the view model to show all rentals, passing the section's title and the
 * action's filter.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserRentals

internal class RentalsSectionAllClickAction(
    private val viewModel: RentalsTabViewModel,
    private val section: UserRentals.Section,
    private val action: UserRentals.Section.Action
) : () -> Unit {

    override fun invoke() {
        viewModel.onRentalsAllClicked(section.title, action.filter)
    }
}
