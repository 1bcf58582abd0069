package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import H0.D0_2

// Keeps the sheet state in step with whether there is content to show.
internal suspend fun BottomSheetVisibilityEffect(
    bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent?,
    modalBottomSheetState: D0_2
) {
    // Only null counts as no content; any non-null content takes this branch.
    if (bottomSheetContent != null) {
        modalBottomSheetState.p()
    } else {
        modalBottomSheetState.k()
    }
}
