package dk.talromex.screens.rental_contract.universal.steps.signature

/**
 * Replaces the shown sheet; the argument is non-null, so removing the sheet goes through
 * clearBottomSheetContent.
 */
fun RentalContractSignatureScreenContents.setBottomSheetContent(bottomSheetContent: RentalContractSignatureScreenContents.BottomSheetContent): RentalContractSignatureScreenContents = copy(
    bottomSheetContent = bottomSheetContent
)
