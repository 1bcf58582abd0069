/*
 * Drives the modal sheet from its content: non-null content shows it and null hides it; it must
 * run in a coroutine because show and hide suspend.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.material.ModalBottomSheetState

internal suspend fun setBottomSheetVisibility(
    bottomSheetContent: BookingDetailScreenContents.BottomSheetContent?,
    modalBottomSheetState: ModalBottomSheetState,
) {
    if (bottomSheetContent != null) {
        modalBottomSheetState.show()
    } else {
        modalBottomSheetState.hide()
    }
}
