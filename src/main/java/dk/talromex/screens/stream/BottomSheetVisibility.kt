package dk.talromex.screens.stream

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateBottomSheet(
    bottomSheetContent: StreamScreenContents.BottomSheetContent?,
    modalBottomSheetState: SheetState
) {
    // Null content hides the sheet; any non-null content shows it. There is no third branch.
    if (bottomSheetContent == null) {
        modalBottomSheetState.hide()
    } else {
        modalBottomSheetState.show()
    }
}
