/*
 * Returns contents.copy with only errorMileage replaced; the parameter is non-null, so this cannot
 * clear the field.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse

val ErrorMileageSetter: (RentalContractMileageScreenContents, UpdateRentalContractMileageResponse.ErrorMileage) -> RentalContractMileageScreenContents =
  {
      contents, errorMileage ->
    contents.copy(errorMileage = errorMileage)
  }
