/*
 * Booking detail screen contract: the generic ScreenView plus a ride-deletion confirmation dialog
 * for one ride id and a booking-cancelled dialog.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenView
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs

interface BookingDetailScreenView : ScreenView<BookingDetailScreenArgs, BookingDetailScreenContents> {
    fun showConfirmRideDeletionDialog(rideId: Long)
    fun showBookingCancelledConfirmationDialog()
}
