package dk.talromex.screens.rental_ad.edit

import H0.D0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Content is fixed at construction, so each content change needs a new instance.
 */
internal class BottomSheetShowHide(
    private val bottomSheetContent: RentalAdEditCalendarScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: D0_2
) {
    // Shows the sheet while there is content to display, hides it otherwise
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (bottomSheetContent != null) modalBottomSheetState.p() else modalBottomSheetState.k()
    }
}
