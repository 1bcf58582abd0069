/*
 * Tells whether a mileage update response carries an error mileage that differs from the one the
 * screen contents hold.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse

fun isErrorMileageChanged(
    response: UpdateRentalContractMileageResponse,
    contents: RentalContractMileageScreenContents
): Boolean {
    return contents.errorMileage != response.errorMileage
}
