/*
 * On a payment card failure, emits the unknown-error message and moves the snapshot state through
 * an UPDATE_FAILED event.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RideBookingPaymentViewModel.onPaymentCardsError(e: BackendClientError<Unit>) {
    withStateSnapshotRequireContents { state ->
        emitMessageErrorUnknown()
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
