/*
 * Handles a tap on a passenger row; what happens depends on whether the screen shows a booking or
 * a ride.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import android.view.View
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailPassenger

/** Invoked when a passenger [View] is clicked. */
internal class PassengerClickHandler(private val activity: BookingDetailActivity) :
    (View, BookingDetailPassenger) -> Unit {
    override fun invoke(view: View, passenger: BookingDetailPassenger) {
        // The type comes from the view model's arguments, not from the tapped passenger. Booking
        // opens the passenger's profile. Ride opens pop actions anchored to the tapped view, with
        // the booking id given as cancelBooking only when the passenger is cancellable, otherwise
        // null.
        when (activity.viewModel.args.bookingDetailType) {
            is BookingDetail.BookingDetailType.Booking -> activity.viewModel.openProfile(passenger.id)
            is BookingDetail.BookingDetailType.Ride -> activity.showPopActions(
                passengerId = passenger.id,
                passengerFirstName = passenger.firstName,
                streamId = passenger.streamId,
                cancelBooking = passenger.takeIf { it.cancellable }?.bookingId,
                passengerPhoneNumber = passenger.mobile,
                view = view
            )
        }.exhaustive
    }
}
