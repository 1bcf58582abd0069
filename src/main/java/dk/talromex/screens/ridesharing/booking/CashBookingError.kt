/*
 * Handles a failed cash booking: inside withStateSnapshotRequireContents it calls
 * emitMessageErrorUnknown, then sets an Updated state carrying the snapshot's unchanged contents.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal suspend fun RideBookingPaymentViewModel.handleCashBookingError(
    e: BackendClientError<Unit>,
) {
    withStateSnapshotRequireContents { snapshot ->
        emitMessageErrorUnknown()
        updateState(
            newState = ScreenState.ScreenStateWithContents.Updated(contents = snapshot.contents)
        )
    }
}
