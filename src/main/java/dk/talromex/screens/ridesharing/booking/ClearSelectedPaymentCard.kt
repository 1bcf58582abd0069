/*
 * Returns a copy of the contents with no payment card selected, so hasSelectedPaymentCard then
 * reports false.
 */
package dk.talromex.screens.ridesharing.booking

fun RideBookingPaymentScreenContents.clearSelectedPaymentCard(): RideBookingPaymentScreenContents {
	return copy(selectedPaymentCardId = null)
}
