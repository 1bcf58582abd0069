/*
 * Returns rentalContractMileage directly; its type is non-null, so there is no null case and no
 * Either wrapping here.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage

val RentalContractMileageGetter: (RentalContractMileageScreenContents) -> RentalContractMileage =
    {
        it.rentalContractMileage
    }
