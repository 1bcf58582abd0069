package dk.talromex.screens.main

import androidx.compose.material3.SheetState

private suspend fun showOrHideBottomSheet(
    bottomSheetContent: MainScreenContents.BottomSheetContent?, modalBottomSheetState: SheetState
) {
    if (bottomSheetContent != null) {
        modalBottomSheetState.show()
    } else {
        modalBottomSheetState.hide()
    }
}
