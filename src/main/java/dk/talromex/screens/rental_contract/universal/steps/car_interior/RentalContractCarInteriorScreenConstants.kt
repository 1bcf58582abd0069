/*
 * Holds the request code used when asking to add a picture.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

object RentalContractCarInteriorScreenConstants {
    const val REQUEST_CODE_ADD_PICTURE = 309
}
