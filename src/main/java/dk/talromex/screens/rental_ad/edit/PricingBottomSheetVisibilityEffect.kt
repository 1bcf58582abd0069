package dk.talromex.screens.rental_ad.edit

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Content is captured once at construction, so each content change needs a new instance to show or
 * hide correctly.
 */
private class PricingBottomSheetVisibilityEffect(
    private val bottomSheetContent: RentalAdEditPricingScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    // Shows the sheet while there is content to display, hides it otherwise.
    suspend fun invoke(scope: CoroutineScope) {
        // show() and hide() are suspending calls, so this must run inside a coroutine.
        if (this.bottomSheetContent != null) modalBottomSheetState.show()
        else modalBottomSheetState.hide()
    }
}
