/*
 * Handles a failed update the same way as a payment card failure: the unknown-error message is
 * emitted, then the snapshot state receives UPDATE_FAILED.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

// region Update error

internal suspend fun RideBookingPaymentViewModel.onUpdateError(e: BackendClientError<Unit>) {
    withStateSnapshotRequireContents { state ->
        emitMessageErrorUnknown()
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}

// endregion
