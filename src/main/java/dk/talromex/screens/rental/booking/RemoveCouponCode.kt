/*
 * Removes the coupon by calling the view model's update with false.
 */
package dk.talromex.screens.rental.booking

suspend fun RentalBookingPaymentViewModel.removeCouponCode() {
    update(
        false
    )
}
