package dk.talromex.screens.rental_ad.keylessstatus

import H0.D0_2

/**
 * Suspending, so callers need a coroutine scope; null content always means hide.
 */
private class BottomSheetShowHideAction(
    private val bottomSheetContent: RentalAdKeylessStatusScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: D0_2
) {
    // Shows the sheet while there is content, hides it otherwise
    suspend operator fun invoke() =
        if (bottomSheetContent != null) {
            modalBottomSheetState.p()
        } else {
            modalBottomSheetState.k()
        }
}
