/*
 * Holds the request code that tags the fuel screen's picture-selection flow.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.fuel

object RentalContractFuelScreenConstants {
  const val REQUEST_CODE_SELECT_PICTURE_FLOW = 7362
}
