package dk.talromex.screens.ridesharing.create

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

// Shows the sheet while there is content for it, hides it otherwise.
suspend fun CoroutineScope.showOrHideBottomSheet(
    bottomSheetContent: DuplicateRideDetailsScreenContents.BottomSheetContent?,
    modalBottomSheetState: SheetState,
) {
    // Only null takes the first branch; any non-null content takes the second.
    when (bottomSheetContent) {
        null -> modalBottomSheetState.hide()
        else -> modalBottomSheetState.show()
    }
}
