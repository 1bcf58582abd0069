package dk.talromex.screens.ridesharing.booking

/**
 * Only PaymentInformation can be set here; other fields are carried over into the new copy.
 */
fun RideBookingPaymentScreenContents.withBottomSheetContent(bottomSheetContent: RideBookingPaymentScreenContents.BottomSheetContent.PaymentInformation): RideBookingPaymentScreenContents {
	return copy(bottomSheetContent = bottomSheetContent)
}
