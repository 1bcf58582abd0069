package dk.talromex.screens.onboarding

import H0.D0_2

// Shows the sheet while there is content for it and hides it otherwise.
private suspend fun showOrHideBottomSheet(
    bottomSheetContent: SignUpScreenContents.BottomSheetContent?,
    modalBottomSheetState: D0_2,
) {
    // Any non-null content, even an empty one, takes the first call; only null takes the second.
    if (bottomSheetContent != null) {
        modalBottomSheetState.p()
    } else {
        modalBottomSheetState.k()
    }
}
