/*
 * Holds the request code for the fuel step's picture-selection flow.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

object RentalContractFuelScreenConstants {
    const val REQUEST_CODE_SELECT_PICTURE_FLOW = 7362
}
