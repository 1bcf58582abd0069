/*
 * Reacts to a backend client error by passing the view model's current state snapshot to
 * UpdateFailedStateLambda.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError

class UpdateErrorLambda(private val viewModel: BookingDetailViewModel) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot(UpdateFailedStateLambda(viewModel)::invoke)
    }
}
