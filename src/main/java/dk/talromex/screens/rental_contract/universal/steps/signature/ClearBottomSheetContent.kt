/*
 * Returns a copy of the screen contents with the bottom sheet removed.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

fun RentalContractSignatureScreenContents.clearBottomSheetContent(): RentalContractSignatureScreenContents = copy(
    bottomSheetContent = null
)
