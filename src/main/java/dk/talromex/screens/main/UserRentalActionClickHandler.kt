/*
 * Function object that forwards each clicked UserRentalAction to the view model's
 * onUserRentalActionClicked.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRentalAction

private class UserRentalActionClickHandler(
    private val viewModel: RentalsTabViewModel,
) : (UserRentalAction) -> Unit {

    override fun invoke(action: UserRentalAction) {
        viewModel.onUserRentalActionClicked(action)
    }
}
