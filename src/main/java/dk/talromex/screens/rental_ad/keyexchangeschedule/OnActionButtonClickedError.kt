/*
 * Reacts to a failed backend call from the action button by passing the current state and the
 * earlier snapshot to the shared failure handler.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

private suspend fun KeyExchangeScheduleEditDayViewModel.onActionButtonClickedError(
    error: BackendClientError<Unit>,
    stateSnapshot: ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>,
) {
    withStateSnapshot { oldState -> onActionButtonClickedFailure(oldState, stateSnapshot) }
}
