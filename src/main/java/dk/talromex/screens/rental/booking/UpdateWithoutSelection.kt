/*
 * Refreshes through the view model's update with false, as coupon removal does.
 */
package dk.talromex.screens.rental.booking

suspend fun RentalBookingPaymentViewModel.updateWithoutSelection() {
    update(
        false
    )
}
