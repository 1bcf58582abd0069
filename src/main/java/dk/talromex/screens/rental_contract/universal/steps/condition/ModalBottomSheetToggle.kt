package dk.talromex.screens.rental_contract.universal.steps.condition

import H0.D0_2

suspend fun D0_2.toggleModalBottomSheet(bottomSheetContent: RentalContractConditionPhotoFlowScreenContents.BottomSheetContent?) {
    // Only null content calls k(); any non-null content calls p(), whatever its kind.
    when (bottomSheetContent) {
        null -> k()
        else -> p()
    }
}
