package dk.talromex.screens.rental.booking

/**
 * A non-null sheet content means closing the sheet has something to clear.
 */
private fun onBottomSheetClosedHasContent(contents: RentalPeriodPickerScreenContents) =
    contents.bottomSheetContent != null
