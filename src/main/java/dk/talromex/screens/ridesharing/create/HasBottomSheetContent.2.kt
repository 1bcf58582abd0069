package dk.talromex.screens.ridesharing.create

/**
 * True whenever bottomSheetContent is non-null, whatever kind of content it holds.
 */
private fun hasBottomSheetContent(contents: EditRideScreenContents): Boolean {
    return contents.bottomSheetContent != null
}
