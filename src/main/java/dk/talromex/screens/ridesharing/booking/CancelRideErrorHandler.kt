/*
 * Shows a generic unknown-error message for every ride-cancellation failure, whatever the error
 * holds.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun BookingDetailViewModel.cancelRideErrorHandler(error: BackendClientError<Unit>) {
    emitMessageErrorUnknown()
}
