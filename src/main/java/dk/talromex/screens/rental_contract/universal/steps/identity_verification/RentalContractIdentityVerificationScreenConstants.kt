/*
 * Holds the request code that tags results of the picture selection flow.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

object RentalContractIdentityVerificationScreenConstants {
    const val REQUEST_CODE_SELECT_PICTURE_FLOW = 2362
}
