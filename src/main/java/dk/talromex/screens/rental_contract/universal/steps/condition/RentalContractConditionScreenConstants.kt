/*
 * Holds the request code used to tag results coming back from the condition photo flow.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

object RentalContractConditionScreenConstants {

    internal const val REQUEST_CODE_RENTAL_CONTRACT_CONDITION_PHOTO_FLOW = 1708
}
