package dk.talromex.screens.rental_ad.edit

import H0.D0_2

// Shows the sheet while there is content for it and hides it otherwise.
private suspend fun bottomSheetVisibilityEffect(
    bottomSheetContent: RentalAdEditInstantBookingScreenContents.BottomSheetContent?,
    modalBottomSheetState: D0_2,
) = if (bottomSheetContent != null) {
    // Any non-null content, whatever its subtype, takes this branch.
    modalBottomSheetState.p()
} else {
    modalBottomSheetState.k()
}
