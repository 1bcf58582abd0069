/*
 * Returns a copy of the contents with the bottom sheet removed.
 */
package dk.talromex.screens.ridesharing.create

private fun clearBottomSheetContent(contents: EditRideScreenContents): EditRideScreenContents {
    return contents.copy(bottomSheetContent = null)
}
