package dk.talromex.screens.rental.search

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

/**
 * Updating the search failed. Emit error and update screen.
 */
internal suspend fun RentalSearchResultsViewModel.updateFailedState(
    currentState: ScreenState<RentalSearchResultsScreenContents>
) {
    // The message goes out before the state change, and UPDATE_FAILED applies to the given
    // snapshot.
    this.emitMessageErrorUnknown()
    val newState = currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    this.updateState(newState)
}
