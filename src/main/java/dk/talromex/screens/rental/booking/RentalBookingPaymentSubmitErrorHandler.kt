/*
 * Reacts to a backend submit error by passing a snapshot of the current screen state to
 * updateSubmitState.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun RentalBookingPaymentViewModel.handleSubmitError(e: BackendClientError<Unit>, submit: Boolean) {
    withStateSnapshot { state ->
        updateSubmitState(state, submit)
    }
}
