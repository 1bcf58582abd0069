/*
 * Feeds the UPDATE_FAILED event to the given screen state and publishes the resulting state
 * through updateState.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractBluetoothViewModel.updateFailedState(
    state: ScreenState<RentalContractBluetoothScreenContents>,
) {
    val newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    updateState(newState)
}
