/*
 * Reacts to a finished action by navigating with ScreenNavigation.Finish.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.screens.ScreenNavigation

private suspend fun RentalContractCarInteriorViewModel.onActionFinished(result: Unit) {
    navigate(ScreenNavigation.Finish)
}
