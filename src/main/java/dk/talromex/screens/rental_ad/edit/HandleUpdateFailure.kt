/*
 * Puts a calendar screen state into its update-failed form by applying the UPDATE_FAILED event.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenState

internal suspend fun RentalAdEditCalendarBlockViewModel.handleUpdateFailure(
    e: BackendClientError<Unit>
) {
    withStateSnapshot { currentState ->
        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}

internal suspend fun RentalAdEditCalendarViewModel.handleUpdateFailure(
    oldState: ScreenState<RentalAdEditCalendarScreenContents>
) {
    // The unknown-error message is emitted only when the old state held contents, but the state
    // update below runs either way.
    if (oldState is ScreenState.ScreenStateWithContents) {
        emitMessageErrorUnknown()
    }
    updateState(oldState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
