/*
 * Runs the snapshot-based status update inside withStateSnapshot, so the new state is built from
 * the snapshot that call supplies.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus

internal suspend fun RentalAdKeylessStatusViewModel.updateStatusWithSnapshot(status: RentalAdKeylessStatus) {
    withStateSnapshot { snapshot ->
        updateStatusFromSnapshot(snapshot, status)
    }
}
