/*
 * Applies a conflict check result: the first collision date-time, if any, is stored in the screen
 * contents, and posting the edit continues only when there is none.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.screens.ScreenState

private suspend fun EditRideViewModel.proceedConflicts(
    rideConflicts: RideConflicts,
    contents: ScreenState.ScreenStateWithContents<EditRideScreenContents>,
) {
    val rideConflictDateTime: BackendDateTime? = rideConflicts.collisions.firstOrNull()

    // Writing null here also clears any conflict left over from an earlier check.
    updateState(ScreenState.ScreenStateWithContents.Updated(contents.contents.copy(rideConflictDateTime = rideConflictDateTime)))

    // No ride conflicts to handle. Continue posting ride.
    if (rideConflictDateTime == null) postRidesEdit()
}
