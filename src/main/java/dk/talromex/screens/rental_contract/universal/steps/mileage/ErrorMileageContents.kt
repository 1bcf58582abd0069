/*
 * Copies the response's error mileage into the screen contents, so afterwards
 * isErrorMileageChanged returns false for that same response.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse

fun contentsWithErrorMileage(
    response: UpdateRentalContractMileageResponse,
    contents: RentalContractMileageScreenContents
): RentalContractMileageScreenContents {
    return contents.copy(errorMileage = response.errorMileage)
}
