/*
 * Replaces rentalContractFuel by passing only that argument to copy. The type is non-null, so this
 * setter cannot leave the field empty.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel

object RentalContractFuelSetter : (
        RentalContractFuelScreenContents,
        RentalContractFuel,
) -> RentalContractFuelScreenContents by { contents, value ->
    contents.copy(rentalContractFuel = value)
}
