/*
 * Returns a copy with the bottom sheet closed and other contents untouched.
 */
package dk.talromex.screens.ridesharing.booking

fun BookingDetailScreenContents.withoutBottomSheet(): BookingDetailScreenContents =
    copy(bottomSheetContent = null)
