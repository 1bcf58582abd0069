/*
 * Reads rentalContractFuel, which is typed non-null, so no Either or null case arises here.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel

object RentalContractFuelGetter : (RentalContractFuelScreenContents) -> RentalContractFuel by { contents ->
    contents.rentalContractFuel
}
