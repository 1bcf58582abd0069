/*
 * Returns true when the contents hold any bottom sheet content; null means none.
 */
package dk.talromex.screens.rental.booking

internal fun hasBottomSheetContent(contents: RentalBookingRentalDetailsExtraDriverScreenContents): Boolean = contents.bottomSheetContent != null
