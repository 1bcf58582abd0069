package dk.talromex.screens.stream

import H0.D0_2
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateBottomSheet(
    bottomSheetContent: StreamScreenContents.BottomSheetContent?,
    modalBottomSheetState: D0_2
) {
    // Null content calls k(); any non-null content calls p(). There is no third branch.
    if (bottomSheetContent == null) {
        modalBottomSheetState.k()
    } else {
        modalBottomSheetState.p()
    }
}
