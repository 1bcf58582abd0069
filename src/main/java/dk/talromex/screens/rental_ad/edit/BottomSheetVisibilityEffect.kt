package dk.talromex.screens.rental_ad.edit

import androidx.compose.material3.SheetState

// Shows the sheet while there is content for it and hides it otherwise.
private suspend fun bottomSheetVisibilityEffect(
    bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent?,
    modalBottomSheetState: SheetState,
) = if (bottomSheetContent != null) {
    // Any non-null content, whatever its subtype, takes this branch.
    modalBottomSheetState.show()
} else {
    modalBottomSheetState.hide()
}
