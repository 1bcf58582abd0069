/*
 * Returns fuelLevelText as it is, null included, unlike FuelLevelTextGetter's Either.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

object NullableFuelLevelTextGetter : (RentalContractFuelScreenContents) -> String? by { contents ->
    contents.fuelLevelText
}
