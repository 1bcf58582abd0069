package dk.talromex.screens.ridesharing.create

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Opens or closes the modal bottom sheet so it follows whether the screen currently has bottom
 * sheet content.
 */
internal suspend fun CoroutineScope.editRideBottomSheetEffect(
    bottomSheetContent: EditRideScreenContents.BottomSheetContent?,
    modalBottomSheetState: SheetState,
) {
    if (bottomSheetContent != null) {
        // SheetState show and hide suspend while the sheet animates, so the caller's coroutine
        // waits for them.
        modalBottomSheetState.show()
    } else {
        modalBottomSheetState.hide()
    }
}
