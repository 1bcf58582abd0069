/*
 * Closes the screen by navigating to ScreenNavigation.Finish, with no state change.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.screens.ScreenNavigation

internal fun RentalContractCarInteriorViewModel.finishAfterDelete() {
    navigate(ScreenNavigation.Finish)
}
