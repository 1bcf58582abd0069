package dk.talromex.screens.rental.booking

import H0.D0_2

/**
 * A null content selects k(), and any non-null content selects p().
 */
suspend fun updateBottomSheetState(
    bottomSheetContent: RentalBookingPaymentScreenContents.BottomSheetContent?,
    modalBottomSheetState: D0_2
) {
    if (bottomSheetContent != null) modalBottomSheetState.p() else modalBottomSheetState.k()
}
