/*
 * Sets fuelLevelText to a non-null value by passing only that field to copy.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

object FuelLevelTextSetter : (RentalContractFuelScreenContents, String) -> RentalContractFuelScreenContents by { contents, value ->
    contents.copy(
            fuelLevelText = value
    )
}
