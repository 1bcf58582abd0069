/*
 * Rebuilds the fuel level text from the stored level, giving null text when the level is null, and
 * stamps the contents with the view model's current locale.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

private fun RentalContractFuelViewModel.onResumeFuelLevelText(contents: RentalContractFuelScreenContents): RentalContractFuelScreenContents {
    val level = contents.rentalContractFuel.level

    return contents.copy(
        fuelLevelText = level?.toFuelLevelText(),
        locale = this.locale,
    )
}
