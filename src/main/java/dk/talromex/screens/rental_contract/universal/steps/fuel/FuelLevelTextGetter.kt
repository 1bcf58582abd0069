package dk.talromex.screens.rental_contract.universal.steps.fuel

import arrow.core.Either
import arrow.core.left
import arrow.core.right

// Right with the fuel level text when it is set, otherwise the unchanged contents as Left.
object FuelLevelTextGetter : (RentalContractFuelScreenContents) -> Either<RentalContractFuelScreenContents, String> by { contents ->
    contents.fuelLevelText?.right() ?: contents.left()
}
