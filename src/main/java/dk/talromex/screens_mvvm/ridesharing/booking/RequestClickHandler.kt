/*
 * Handles a tap on a booking request row by opening pop actions for the requester.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import android.view.View
import dk.talromex.backend.model.domain.rides.BookingDetailRequest

/** Invoked when a request [View] is clicked. */
internal class RequestClickHandler(private val activity: BookingDetailActivity) :
    (View, BookingDetailRequest) -> Unit {
    override fun invoke(view: View, request: BookingDetailRequest) {
        // The requester id is passed as passengerId. cancelBooking and passengerPhoneNumber are
        // left out, so showPopActions uses their defaults.
        activity.showPopActions(
            passengerId = request.requesterId,
            passengerFirstName = request.firstName,
            streamId = request.streamId,
            view = view
        )
    }
}
