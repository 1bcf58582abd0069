/*
 * Rebuilds the fuel screen contents from a fuel step and publishes them to the view model as an
 * Updated screen state.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import dk.talromex.screens.ScreenState

suspend fun RentalContractFuelViewModel.updateFuelContents(
    fuel: RentalContractFuel,
    overrideFuelLevel: Int? = null,
) {
    // An explicit override takes precedence over the level stored on the fuel step
    val level = overrideFuelLevel ?: fuel.level
    // An override of 30 over a stored level of 50 puts 30 into both the level text and the copied
    // fuel step; a null level gives null text, and a null photo URL gives no photo state.
    updateState(
        ScreenState.ScreenStateWithContents.Updated(
            RentalContractFuelScreenContents(
                level?.toFuelLevelText(),
                locale,
                fuel.photoUrl?.let { url ->
                    RentalContractFuelScreenContentsPhotoState.Uploaded(url)
                },
                fuel.copy(level = overrideFuelLevel ?: fuel.level),
                null,
                false,
            )
        )
    )
}
