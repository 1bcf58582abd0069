/*
 * Sends a booking cancellation with the user's message to the backend. On failure it emits an
 * unknown-error message; on success it sets the cancelled-confirmation dialog flag in the view
 * model's contents.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.rides.CancelBookingData
import kotlinx.coroutines.CoroutineScope

internal class CancelBookingConfirmedAction(
    private val message: String,
    private val viewModel: BookingDetailViewModel,
    private val bookingId: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every backend failure takes the first fold branch alike, so the error's details are
        // dropped.
        with(RideBookingEndpoints) { viewModel.backendClient.cancelBooking(
            bookingId,
            CancelBookingData(message),
        ) }.fold(
            { viewModel.emitMessageErrorUnknown() },
            {
                // The first lambda is true only while the dialog flag is still unset; the second
                // copies the contents with the flag set.
                viewModel.updateExistingContentsIfNeeded(
                    { !it.showBookingCancelledConfirmationDialog },
                    { it.copy(showBookingCancelledConfirmationDialog = true) },
                )
            }
        )
    }
}
