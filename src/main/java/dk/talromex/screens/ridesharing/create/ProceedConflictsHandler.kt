/*
 * Handles a ride conflict check by storing its first collision as the screen error. Only when
 * there is no collision does it ask the view model to create the rides.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.screens.ScreenState

import kotlin.collections.firstOrNull

class ProceedConflictsHandler(
    private val rideConflicts: RideConflicts,
    private val model: DuplicateRideDetailsViewModel
) {
    suspend operator fun invoke(contents: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>) {
        val conflictDateTime = rideConflicts.collisions.firstOrNull()
        // The state update runs before the null check, so an empty collision list also clears any
        // earlier error.
        model.updateState(
            ScreenState.ScreenStateWithContents.Updated(
            contents = contents.contents.copy(error = conflictDateTime)
        ))
        // Rides are only created when there is no conflicting date
        if (conflictDateTime == null) {
            model.postRidesCreate()
        }
    }

}
