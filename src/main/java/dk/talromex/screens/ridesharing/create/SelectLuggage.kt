/*
 * Produces contents whose bottom sheet is the given one, with all other fields copied unchanged.
 */
package dk.talromex.screens.ridesharing.create

private fun selectLuggage(
    bottomSheetContent: EditRideScreenContents.BottomSheetContent,
    contents: EditRideScreenContents,
): EditRideScreenContents {
    return contents.copy(
        bottomSheetContent = bottomSheetContent,
    )
}
