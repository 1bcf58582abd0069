/*
 * Holds the request code that identifies results from the picture selection flow.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

object RentalContractMileageScreenConstants {

	const val REQUEST_CODE_SELECT_PICTURE_FLOW = 7362

}
