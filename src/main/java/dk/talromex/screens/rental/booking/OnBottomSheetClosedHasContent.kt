package dk.talromex.screens.rental.booking

/**
 * True for any non-null bottom sheet content, whatever its kind.
 */
internal fun onBottomSheetClosedHasContent(contents: RentalPeriodPickerScreenContents) =
    contents.bottomSheetContent != null
