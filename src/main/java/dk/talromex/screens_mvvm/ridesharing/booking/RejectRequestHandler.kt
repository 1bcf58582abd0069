/*
 * Forwards a rejected booking request to the view model by its booking id, as the reject callback
 * of the request adapter.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import dk.talromex.backend.model.domain.rides.BookingDetailRequest
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity

/** Invoked when a request is rejected. */
internal class RejectRequestHandler(private val activity: BookingDetailActivity) : (BookingDetailRequest) -> Unit {
    override fun invoke(request: BookingDetailRequest) {
        // Only the booking id is passed; the rest of the request is ignored.
        activity.viewModel.onRejectBooking(request.bookingId)
    }
}
