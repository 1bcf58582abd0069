/*
 * Builds a new screen contents value from the receiver through copy, with its bottom sheet set to
 * the given date picker content.
 */
package dk.talromex.screens.rental.booking

private fun RentalBookingRentalDetailsExtraDriverScreenContents.updateBottomSheetContent(
    bottomSheetContent: RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent.DatePicker,
): RentalBookingRentalDetailsExtraDriverScreenContents {
    return copy(
        bottomSheetContent = bottomSheetContent,
    )
}
