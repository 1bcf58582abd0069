package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenView

interface BookingDetailScreenView : ScreenView<BookingDetailScreenArgs, BookingDetailScreenContents> {
    /**
     * rideId identifies the ride whose deletion the user must confirm.
     */
    fun showConfirmRideDeletionDialog(rideId: Long)
    fun showBookingCancelledConfirmationDialog()
}
