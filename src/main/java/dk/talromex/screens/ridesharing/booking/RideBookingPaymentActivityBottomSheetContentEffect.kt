package dk.talromex.screens.ridesharing.booking

import H0.D0_2
import ab.CoroutineScope

/**
 * This is a suspend function, so it must be called from a coroutine, such as an effect.
 */
internal suspend fun CoroutineScope.rideBookingPaymentActivityBottomSheetContentEffect(
    bottomSheetContent: RideBookingPaymentScreenContents.BottomSheetContent?,
    modalBottomSheetState: D0_2,
) {

    // Opens the sheet while there is content to show and closes it otherwise.
    if (bottomSheetContent != null) {
        modalBottomSheetState.p()
    } else {
        modalBottomSheetState.k()
    }
}
