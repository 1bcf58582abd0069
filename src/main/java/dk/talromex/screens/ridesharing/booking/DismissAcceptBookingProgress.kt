/*
 * Hides the progress HUD once accepting a booking has finished.
 */
package dk.talromex.screens.ridesharing.booking

suspend fun BookingDetailViewModel.dismissAcceptBookingProgress() {
    dismissProgressHUD()
}
