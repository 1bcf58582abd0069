/*
 * Returns a copy of the contents with the bottom sheet cleared.
 */
package dk.talromex.screens.ridesharing.create

private fun DuplicateRideDetailsScreenContents.withoutBottomSheetContent(): DuplicateRideDetailsScreenContents {
    return copy(bottomSheetContent = null)
}
