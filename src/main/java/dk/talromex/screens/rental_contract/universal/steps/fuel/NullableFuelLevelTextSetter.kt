/*
 * Passes fuelLevelText to copy and accepts null, so it can clear the text.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

object NullableFuelLevelTextSetter : (RentalContractFuelScreenContents, String?) -> RentalContractFuelScreenContents by { contents, value ->
    contents.copy(fuelLevelText = value)
}
