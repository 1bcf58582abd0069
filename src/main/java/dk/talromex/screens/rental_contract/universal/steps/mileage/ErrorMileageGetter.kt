/*
 * Reads errorMileage as an Arrow Either: Right(value) when the field is set, otherwise Left
 * carrying the unchanged contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse

val ErrorMileageGetter: (RentalContractMileageScreenContents) -> Either<RentalContractMileageScreenContents, UpdateRentalContractMileageResponse.ErrorMileage> =
    {
        it.errorMileage?.right() ?: it.left()
    }
