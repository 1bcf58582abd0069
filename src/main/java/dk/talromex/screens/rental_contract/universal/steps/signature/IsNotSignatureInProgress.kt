package dk.talromex.screens.rental_contract.universal.steps.signature

/**
 * Negation of the in-progress flag, so it is true when no drawing is underway.
 */
fun RentalContractSignatureScreenContents.isNotSignatureInProgress(): Boolean =
    !signatureInProgress
