/*
 * Returns true when the given sheet content is not equal to the one the state holds.
 */
package dk.talromex.screens.ridesharing.create

private fun isDetourPreferenceChanged(
    bottomSheetContent: EditRideScreenContents.BottomSheetContent,
    state: EditRideScreenContents,
): Boolean {
    return bottomSheetContent != state.bottomSheetContent
}
