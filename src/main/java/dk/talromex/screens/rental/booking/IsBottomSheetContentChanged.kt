/*
 * Returns true when the given date picker differs from the current bottom sheet content, including
 * when that content is null.
 */
package dk.talromex.screens.rental.booking

internal fun isBottomSheetContentChanged(picker: RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent.DatePicker, contents: RentalBookingRentalDetailsExtraDriverScreenContents): Boolean = picker != contents.bottomSheetContent
