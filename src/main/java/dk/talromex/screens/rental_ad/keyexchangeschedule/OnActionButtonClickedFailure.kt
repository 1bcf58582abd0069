/*
 * Shows an unknown-error message first. It then applies the UPDATE_FAILED event to the snapshot
 * taken before the action and publishes the result as the screen's new state.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun KeyExchangeScheduleEditDayViewModel.onActionButtonClickedFailure(
    oldState: ScreenState<KeyExchangeScheduleEditDayScreenContents>,
    stateSnapshot: ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>,
) {
    emitMessageErrorUnknown()
    // The new state comes from stateSnapshot, the contents captured before the action.
    val updatedState = stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    updateState(updatedState)
}
