package dk.talromex.screens.rental_contract.universal.steps.signature

/**
 * Plain equality check, so when no sheet is shown any given sheet counts as changed.
 */
fun RentalContractSignatureScreenContents.isBottomSheetContentChanged(bottomSheetContent: RentalContractSignatureScreenContents.BottomSheetContent): Boolean =
    this.bottomSheetContent != bottomSheetContent
