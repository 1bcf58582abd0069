package dk.talromex.screens.ridesharing.booking

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * This is a suspend function, so it must be called from a coroutine, such as an effect.
 */
internal suspend fun CoroutineScope.rideBookingPaymentActivityBottomSheetContentEffect(
    bottomSheetContent: RideBookingPaymentScreenContents.BottomSheetContent?,
    modalBottomSheetState: SheetState,
) {

    // Opens the sheet while there is content to show and closes it otherwise.
    if (bottomSheetContent != null) {
        modalBottomSheetState.show()
    } else {
        modalBottomSheetState.hide()
    }
}
