/*
 * Returns a copy with the cancelled-booking confirmation dialog hidden and other fields unchanged.
 */
package dk.talromex.screens.ridesharing.booking

fun BookingDetailScreenContents.withoutBookingCancelledConfirmationDialog(): BookingDetailScreenContents =
    copy(
        showBookingCancelledConfirmationDialog = false,
    )
