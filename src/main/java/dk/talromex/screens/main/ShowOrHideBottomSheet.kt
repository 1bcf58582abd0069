package dk.talromex.screens.main

import H0.D0_2

private suspend fun showOrHideBottomSheet(
    bottomSheetContent: MainScreenContents.BottomSheetContent?, modalBottomSheetState: D0_2
) {
    if (bottomSheetContent != null) {
        modalBottomSheetState.p()
    } else {
        modalBottomSheetState.k()
    }
}
