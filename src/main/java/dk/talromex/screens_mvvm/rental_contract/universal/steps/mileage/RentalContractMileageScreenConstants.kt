/*
 * Holds the request code for the mileage step's picture-selection flow.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

object RentalContractMileageScreenConstants {
    const val REQUEST_CODE_SELECT_PICTURE_FLOW = 7362
}
