/*
 * Compares a requested bottom sheet with the current one and returns true when they differ,
 * including when none is set.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenContents.BottomSheetContent

private fun DuplicateRideDetailsScreenContents.isBottomSheetContentChanged(content: BottomSheetContent): Boolean {
    return content != this.bottomSheetContent
}
