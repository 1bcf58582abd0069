/*
 * Null checks that tell whether duplicate-ride or edit-ride screen contents currently hold a
 * bottom sheet.
 */
package dk.talromex.screens.ridesharing.create

internal fun DuplicateRideDetailsScreenContents.hasBottomSheetContent(): Boolean {
    return bottomSheetContent != null
}

private fun hasBottomSheetContent(contents: EditRideScreenContents): Boolean {
    return contents.bottomSheetContent != null
}
