/*
 * Request codes for the damage screen's picture and date-time requests, kept distinct.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

object RentalContractDamageScreenConstants {
    const val REQUEST_CODE_ADD_DAMAGE_PICTURE = 309
    const val REQUEST_CODE_DATE_TIME = 310
}
