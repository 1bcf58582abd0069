package dk.talromex.screens.rental_contract.universal.steps.condition

import H0.D0_2

internal suspend fun updateBottomSheetVisibility(
    bottomSheetContent: RentalContractConditionScreenContents.BottomSheetContent?,
    modalBottomSheetState: D0_2,
) {
    // Null content takes the second branch; any non-null content, whatever it holds, takes the
    // first.
    if (bottomSheetContent != null)
        modalBottomSheetState.p()
    else
        modalBottomSheetState.k()
}
