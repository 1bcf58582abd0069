package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.SheetState

// Keeps the sheet state in step with whether there is content to show.
internal suspend fun BottomSheetVisibilityEffect(
    bottomSheetContent: RentalContractManualExtraCostsScreenContents.BottomSheetContent?,
    modalBottomSheetState: SheetState
) {
    // Only null counts as no content; any non-null content takes this branch.
    if (bottomSheetContent != null) {
        modalBottomSheetState.show()
    } else {
        modalBottomSheetState.hide()
    }
}
