package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalAdEditCalendarViewModel.handleUpdateFailure(
    oldState: ScreenState<RentalAdEditCalendarScreenContents>
) {
    // The message is shown only when contents exist; the failure event is applied either way.
    if (oldState is ScreenState.ScreenStateWithContents) {
        emitMessageErrorUnknown()
    }
    updateState(oldState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
