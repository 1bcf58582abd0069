/*
 * Moves the current screen state through its UPDATE_FAILED event and publishes the result, working
 * on a snapshot of the state.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalAdKeylessBluetoothViewModel.loadFailed(error: BackendClientError<Unit>) = withStateSnapshot { state ->
    updateState(
        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    )
}
