/*
 * Reports whether a bottom sheet is shown, meaning its content is not null.
 */
package dk.talromex.screens.ridesharing.booking

fun RideBookingPaymentScreenContents.hasBottomSheetContent() = bottomSheetContent != null
