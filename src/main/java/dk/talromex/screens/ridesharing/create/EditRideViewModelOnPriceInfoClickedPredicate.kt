/*
 * Reports whether the given bottom sheet content differs, by equality, from the current one.
 */
package dk.talromex.screens.ridesharing.create

private suspend fun EditRideViewModel.isBottomSheetContentChanged(
    contents: EditRideScreenContents,
    bottomSheetContent: EditRideScreenContents.BottomSheetContent,
): Boolean = bottomSheetContent != contents.bottomSheetContent
