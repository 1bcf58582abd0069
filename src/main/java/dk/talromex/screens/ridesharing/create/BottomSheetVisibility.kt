package dk.talromex.screens.ridesharing.create

import H0.D0_2

import ab.O_2

// Shows the sheet while there is content for it, hides it otherwise.
suspend fun O_2.showOrHideBottomSheet(
    bottomSheetContent: DuplicateRideDetailsScreenContents.BottomSheetContent?,
    modalBottomSheetState: D0_2,
) {
    // Only null takes the first branch; any non-null content takes the second.
    when (bottomSheetContent) {
        null -> modalBottomSheetState.k()
        else -> modalBottomSheetState.p()
    }
}
