package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Content is fixed at construction, so each content change needs a new instance.
 */
internal class BottomSheetShowHide(
    private val bottomSheetContent: RentalAdEditCalendarScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState
) {
    // Shows the sheet while there is content to display, hides it otherwise
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (bottomSheetContent != null) modalBottomSheetState.show() else modalBottomSheetState.hide()
    }
}
