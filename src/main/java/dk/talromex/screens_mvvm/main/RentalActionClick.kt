package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserRentals

/**
 * Returns a click lambda that forwards the given action to the view model.
 */
@Suppress("FunctionName")
private fun RentalActionClick(
    viewModel: RentalsTabViewModel,
    action: UserRentals.Action,
) = { viewModel.onUserRentalsActionClicked(action) }
