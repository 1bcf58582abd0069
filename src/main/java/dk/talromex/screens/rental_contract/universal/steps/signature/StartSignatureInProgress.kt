package dk.talromex.screens.rental_contract.universal.steps.signature

/**
 * Marks a drawing as in progress and leaves any stored picture path untouched.
 */
fun RentalContractSignatureScreenContents.startSignatureInProgress(): RentalContractSignatureScreenContents = copy(
    signatureInProgress = true
)
