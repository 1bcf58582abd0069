package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalAdEditCalendarBlockViewModel.handleUpdateFailure(
    e: BackendClientError<Unit>
) {
    // The event is applied to the latest state snapshot, not a stale one.
    withStateSnapshot { currentState ->
        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
