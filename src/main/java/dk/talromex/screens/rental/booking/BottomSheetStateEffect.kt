/*
 * Shows the modal sheet whenever bottom sheet content is present and hides it when the content is
 * null; invoke suspends until show or hide returns.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class BottomSheetStateEffect(
    private val bottomSheetContent: RentalPeriodPickerScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: SheetState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
