/*
 * Permits coupon removal unconditionally, returning true for any contents given.
 */
package dk.talromex.screens.rental.booking

internal suspend fun RentalBookingPaymentViewModel.isCouponRemovalAllowed(
    contents: RentalBookingPaymentScreenContents
): Boolean {
    return true
}
