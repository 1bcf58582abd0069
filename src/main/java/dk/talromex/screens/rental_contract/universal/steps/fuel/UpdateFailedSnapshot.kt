/*
 * Applies UPDATE_FAILED to the given screen state and stores the result as the view model's new
 * state.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractFuelViewModel.updateFailedSnapshot(state: ScreenState<RentalContractFuelScreenContents>) {
    val updatedState = state.onScreenStateEvent(screenStateEvent = ScreenStateEvent.UPDATE_FAILED)
    this.updateState(updatedState)
}
