/*
 * Returns a copy of the screen contents with the bottom sheet cleared, leaving the receiver
 * unchanged.
 */
package dk.talromex.screens.ridesharing.booking

fun RideBookingPaymentScreenContents.clearBottomSheetContent(): RideBookingPaymentScreenContents {
	return copy(bottomSheetContent = null)
}
