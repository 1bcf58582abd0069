/*
 * Reacts to a failed update by running the failure handler on a snapshot of the view model's
 * current screen state.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError

internal class RideBookingDetailsUpdateFailed(private val viewModel: RideBookingDetailsViewModel) {
    suspend operator fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot(RideBookingDetailsUpdateFailedHandler(viewModel)::invoke)
    }
}
