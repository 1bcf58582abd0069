/*
 * Builds a click callback that hands the given rental action to the tab's view model.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserRentalAction

@Suppress("FunctionName")
private fun RentalActionClick(
    viewModel: RentalsTabViewModel,
    action: UserRentalAction,
) = { viewModel.onUserRentalsActionClicked(action) }
