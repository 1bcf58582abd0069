/*
 * Returns a copy with the bottom sheet content set to null, so hasBottomSheetContent then reports
 * false.
 */
package dk.talromex.screens.rental.booking

internal fun withoutBottomSheetContent(contents: RentalBookingRentalDetailsExtraDriverScreenContents): RentalBookingRentalDetailsExtraDriverScreenContents = contents.copy(bottomSheetContent = null)
