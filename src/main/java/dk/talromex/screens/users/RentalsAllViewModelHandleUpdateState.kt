/*
 * Moves the screen state into its update-failed form after an update attempt. States that carry
 * contents also get an unknown-error message and have their loading-more flag cleared.
 */
package dk.talromex.screens.users

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalsAllViewModel.handleUpdateState(state: ScreenState<RentalsAllScreenContents>) {
    // Only a state with contents has a loading-more flag to reset.
    if (state is ScreenStateWithContents<RentalsAllScreenContents>) {
        emitMessageErrorUnknown()
        updateState(
            state.withNewContents(
                state.contents.copy(
                    loadingMore = false
                )
            ).onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        )
    } else {
        // States without contents only receive the update-failed event.
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
