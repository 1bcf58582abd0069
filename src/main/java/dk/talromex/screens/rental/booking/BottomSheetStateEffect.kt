package dk.talromex.screens.rental.booking

import H0.D0_2
import kotlinx.coroutines.CoroutineScope

class BottomSheetStateEffect(
    private val bottomSheetContent: RentalPeriodPickerScreenContents.BottomSheetContent?,
    private val modalBottomSheetState: D0_2,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The content is fixed when this object is built, so reacting to different content needs a
        // new instance.
        if (bottomSheetContent != null) {
            modalBottomSheetState.p()
        } else {
            modalBottomSheetState.k()
        }
    }
}
