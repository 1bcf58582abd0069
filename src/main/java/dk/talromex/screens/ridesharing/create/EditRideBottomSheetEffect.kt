package dk.talromex.screens.ridesharing.create

import H0.D0_2
import ab.O_2

internal suspend fun O_2.editRideBottomSheetEffect(
    bottomSheetContent: EditRideScreenContents.BottomSheetContent?,
    modalBottomSheetState: D0_2,
) {
    // Any non-null content takes the first call; only null content reaches the second.
    if (bottomSheetContent != null) {
        modalBottomSheetState.p()
    } else {
        modalBottomSheetState.k()
    }
}
