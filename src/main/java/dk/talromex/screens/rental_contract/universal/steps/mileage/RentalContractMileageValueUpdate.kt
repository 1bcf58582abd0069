/*
 * Sets the mileage in the screen contents, as a function object taking two arguments.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage

object RentalContractMileageValueUpdate : (
    RentalContractMileageScreenContents,
    RentalContractMileage
) -> RentalContractMileageScreenContents {
    /**
     * Uses the data class copy, so a new contents object is returned and every other field carries
     * over.
     */
    override fun invoke(
        rentalContractMileageScreenContents: RentalContractMileageScreenContents,
        rentalContractMileage: RentalContractMileage
    ): RentalContractMileageScreenContents =
        rentalContractMileageScreenContents.copy(rentalContractMileage = rentalContractMileage)
}
