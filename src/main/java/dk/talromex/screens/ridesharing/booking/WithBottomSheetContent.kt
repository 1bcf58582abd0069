/*
 * Sets a bottom sheet on booking detail or ride booking payment contents through copy.
 */
package dk.talromex.screens.ridesharing.booking

/**
 * Returned as a function so it can serve as the producer in handleSendMessageError.
 */
internal fun withBottomSheetContent(bottomSheetContent: BookingDetailScreenContents.BottomSheetContent.ParagraphItems): (BookingDetailScreenContents) -> BookingDetailScreenContents = { contents ->
    contents.copy(bottomSheetContent = bottomSheetContent)
}

fun RideBookingPaymentScreenContents.withBottomSheetContent(bottomSheetContent: RideBookingPaymentScreenContents.BottomSheetContent.PaymentInformation): RideBookingPaymentScreenContents {
	return copy(bottomSheetContent = bottomSheetContent)
}
