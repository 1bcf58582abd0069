/*
 * Marks the start of a photo update by applying UPDATE_INITIATED to the given screen state and
 * storing the result.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

private suspend fun RentalContractFuelViewModel.onPhotoTakenInitiated(state: ScreenState<RentalContractFuelScreenContents>) {
    val updatedState = state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_INITIATED)
    this.updateState(updatedState)
}
