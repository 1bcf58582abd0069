/*
 * Holds one fixed integer request code for the condition photo flow.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

object RentalContractConditionScreenConstants {
    const val REQUEST_CODE_RENTAL_CONTRACT_CONDITION_PHOTO_FLOW: Int = 1708
}
