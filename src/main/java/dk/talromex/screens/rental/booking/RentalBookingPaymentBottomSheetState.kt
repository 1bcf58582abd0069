package dk.talromex.screens.rental.booking

import androidx.compose.material3.SheetState

/**
 * A null content selects hide(), and any non-null content selects show().
 */
suspend fun updateBottomSheetState(
    bottomSheetContent: RentalBookingPaymentScreenContents.BottomSheetContent?,
    modalBottomSheetState: SheetState
) {
    if (bottomSheetContent != null) modalBottomSheetState.show() else modalBottomSheetState.hide()
}
