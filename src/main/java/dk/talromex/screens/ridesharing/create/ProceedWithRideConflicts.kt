package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.ridesharing.RideConflicts

/**
 * Proceeds with the received ride [conflicts], handled against the current state snapshot with contents.
 */
suspend fun DuplicateRideDetailsViewModel.proceedWithRideConflicts(conflicts: RideConflicts) {
    // The conflict update runs against a state snapshot that holds contents, taken through
    // withStateSnapshotRequireContents.
    withStateSnapshotRequireContents { stateSnapshot ->
        rideConflictsUpdate(
            conflicts = conflicts,
            stateSnapshot = stateSnapshot
        )
    }
}
