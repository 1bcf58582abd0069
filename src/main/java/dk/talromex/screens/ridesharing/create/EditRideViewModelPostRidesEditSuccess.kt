/*
 * After a successful edit, shows the ride-updated hint, finishes the screen and clears the stored
 * draft.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenNavigation
import dk.talromex.utils.L10n

private suspend fun EditRideViewModel.postRidesEditSuccess(unit: Unit) {
    emitMessage(L10n.Ride.Edit.rideUpdatedHint)
    navigate(ScreenNavigation.Finish)
    editRideDraftInteractor.clear()
}
