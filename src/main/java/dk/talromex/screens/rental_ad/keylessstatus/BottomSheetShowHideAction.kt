package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.material3.SheetState

/**
 * Suspending, so callers need a coroutine scope; null content always means hide.
 */
private class BottomSheetShowHideAction(
    private val bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState
) {
    // Shows the sheet while there is content, hides it otherwise
    suspend operator fun invoke() =
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
}
