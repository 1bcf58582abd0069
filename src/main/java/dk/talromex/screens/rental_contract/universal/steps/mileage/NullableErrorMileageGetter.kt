/*
 * Returns errorMileage as it is, null included, where ErrorMileageGetter turns null into Left.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse

val NullableErrorMileageGetter: (RentalContractMileageScreenContents) -> UpdateRentalContractMileageResponse.ErrorMileage? = {
    it.errorMileage
}
