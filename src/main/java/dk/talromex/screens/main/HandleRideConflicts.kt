/*
 * Resolves a ride-conflict check. With no collision, it starts the offer-ride details screen and
 * passes along the previously created rides. In both cases, it republishes the contents as
 * Outdated with the first collision stored in rideConflictDateTime.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.ridesharing.RideConflicts
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ridesharing.create.OfferRideDetailsScreenArgs

internal suspend fun OfferRideTabViewModel.handleRideConflicts(
    conflicts: RideConflicts,
    contents: OfferRideTabScreenContents
) {
    // Only the first collision is kept, and an empty collisions list yields null here.
    val conflict = conflicts.collisions.firstOrNull()

    // Navigation happens only when there is no collision; a collision is just recorded in the
    // state update below.
    if (conflict == null) {
        navigate(
            ScreenNavigation.Start(
                OfferRideDetailsScreenArgs(
                    createdPreviousRides = contents.rideCreateRoute.createdPreviousRides,
                )
            )
        )
    }

    // This also runs after navigating, so the no-collision case sets rideConflictDateTime to null and
    // marks the contents Outdated.
    updateState(
        ScreenState.ScreenStateWithContents.Outdated(
            contents.copy(
                rideConflictDateTime = conflict
            )
        )
    )
}
