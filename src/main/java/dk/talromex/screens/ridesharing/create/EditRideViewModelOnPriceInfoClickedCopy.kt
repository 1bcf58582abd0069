/*
 * Copies the screen contents, replacing only the bottom sheet content with the given value.
 */
package dk.talromex.screens.ridesharing.create

private suspend fun EditRideViewModel.copyWithBottomSheetContent(
    contents: EditRideScreenContents,
    bottomSheetContent: EditRideScreenContents.BottomSheetContent,
): EditRideScreenContents = contents.copy(
    bottomSheetContent = bottomSheetContent,
)
