/*
 * Compares a PaymentInformation sheet with the current one by equality; it returns true when no
 * sheet is currently set.
 */
package dk.talromex.screens.ridesharing.booking

fun RideBookingPaymentScreenContents.isBottomSheetContentChanged(bottomSheetContent: RideBookingPaymentScreenContents.BottomSheetContent.PaymentInformation) =
	bottomSheetContent != this.bottomSheetContent
