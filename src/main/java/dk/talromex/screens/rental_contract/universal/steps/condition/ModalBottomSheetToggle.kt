package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.material3.SheetState

suspend fun SheetState.toggleModalBottomSheet(bottomSheetContent: RentalContractConditionPhotoFlowScreenContents.BottomSheetContent?) {
    // Only null content calls hide(); any non-null content calls show(), whatever its kind.
    when (bottomSheetContent) {
        null -> hide()
        else -> show()
    }
}
