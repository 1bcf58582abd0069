/*
 * Handles a failed pricing request by running the shared update-failed handling on the current
 * contents state.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun RideBookingDetailsViewModel.handleRidePricingError(e: BackendClientError<Unit>) {
    withStateSnapshotRequireContents { state -> handleRidePricingUpdateFailed(state) }
}
