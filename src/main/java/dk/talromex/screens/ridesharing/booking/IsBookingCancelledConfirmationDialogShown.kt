/*
 * Reads the flag that decides whether the cancelled-booking confirmation dialog shows.
 */
package dk.talromex.screens.ridesharing.booking

fun BookingDetailScreenContents.isBookingCancelledConfirmationDialogShown(): Boolean =
    showBookingCancelledConfirmationDialog
