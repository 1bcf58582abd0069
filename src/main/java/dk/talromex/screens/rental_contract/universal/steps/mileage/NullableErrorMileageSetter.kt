/*
 * Replaces errorMileage with the given value in a copy; passing null clears it, which the non-null
 * ErrorMileageSetter cannot do.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse

val NullableErrorMileageSetter: (RentalContractMileageScreenContents, UpdateRentalContractMileageResponse.ErrorMileage?) -> RentalContractMileageScreenContents = {
    contents, errorMileageResponse -> contents.copy(errorMileage = errorMileageResponse)
}
