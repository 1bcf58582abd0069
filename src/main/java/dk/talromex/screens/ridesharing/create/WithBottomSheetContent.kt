/*
 * Returns a copy of duplicate-ride contents with the given bottom sheet set, replacing any
 * previous one.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsScreenContents.BottomSheetContent

private fun DuplicateRideDetailsScreenContents.withBottomSheetContent(content: BottomSheetContent): DuplicateRideDetailsScreenContents {
    return copy(bottomSheetContent = content)
}
