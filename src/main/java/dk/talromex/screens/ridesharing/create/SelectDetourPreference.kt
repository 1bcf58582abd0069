/*
 * Returns a copy of the contents that shows the given bottom sheet, with every other field kept.
 */
package dk.talromex.screens.ridesharing.create

private fun selectDetourPreference(
    bottomSheetContent: EditRideScreenContents.BottomSheetContent,
    contents: EditRideScreenContents,
): EditRideScreenContents {
    return contents.copy(
        bottomSheetContent = bottomSheetContent,
    )
}
