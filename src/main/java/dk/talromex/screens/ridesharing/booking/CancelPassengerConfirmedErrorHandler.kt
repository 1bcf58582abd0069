/*
 * Reacts to any AcceptBookingError-typed backend error by emitting the generic unknown-error
 * message, without inspecting which case occurred.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError

internal class CancelPassengerConfirmedErrorHandler(
    private val viewModel: BookingDetailViewModel,
) {
    suspend operator fun invoke(
        error: BackendClientError<AcceptBookingError>,
    ) {
        viewModel.emitMessageErrorUnknown()
    }
}
