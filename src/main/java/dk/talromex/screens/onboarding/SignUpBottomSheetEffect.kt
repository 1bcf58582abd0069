package dk.talromex.screens.onboarding

import androidx.compose.material3.SheetState

// Shows the sheet while there is content for it and hides it otherwise.
private suspend fun showOrHideBottomSheet(
    bottomSheetContent: SignUpScreenContents.BottomSheetContent?,
    modalBottomSheetState: SheetState,
) {
    // Any non-null content, even an empty one, takes the first call; only null takes the second.
    if (bottomSheetContent != null) {
        modalBottomSheetState.show()
    } else {
        modalBottomSheetState.hide()
    }
}
