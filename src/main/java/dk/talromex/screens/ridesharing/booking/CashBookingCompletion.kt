/*
 * Completes a cash booking by delegating to bookRideCompletion with no other work.
 */
package dk.talromex.screens.ridesharing.booking

internal suspend fun RideBookingPaymentViewModel.completeCashBooking(
    data: Unit,
) {
    bookRideCompletion()
}
