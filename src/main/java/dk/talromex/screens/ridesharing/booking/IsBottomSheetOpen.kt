/*
 * The bottom sheet counts as open whenever its content is non-null.
 */
package dk.talromex.screens.ridesharing.booking

fun BookingDetailScreenContents.isBottomSheetOpen(): Boolean = bottomSheetContent != null
