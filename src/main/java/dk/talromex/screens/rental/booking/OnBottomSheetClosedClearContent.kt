/*
 * Returns a copy of the picker contents with only the bottom sheet content reset to null.
 */
package dk.talromex.screens.rental.booking

internal fun onBottomSheetClosedClearContent(
    contents: RentalPeriodPickerScreenContents
) = contents.copy(
    bottomSheetContent = null
)
