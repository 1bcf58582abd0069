/*
 * Holds the fixed request code for this step's picture selection flow.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification

object RentalContractIdentityVerificationScreenConstants {
    const val REQUEST_CODE_SELECT_PICTURE_FLOW = 2362
}
