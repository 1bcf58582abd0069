/*
 * Returns true when the given sheet differs, by equality, from the state's current one.
 */
package dk.talromex.screens.ridesharing.create

private fun isLuggageChanged(
    bottomSheetContent: EditRideScreenContents.BottomSheetContent,
    state: EditRideScreenContents,
): Boolean {
    return bottomSheetContent != state.bottomSheetContent
}
