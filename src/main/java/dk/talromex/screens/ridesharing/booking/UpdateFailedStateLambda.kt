/*
 * Advances the given screen state with the UPDATE_FAILED event and stores the resulting state in
 * the view model.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

class UpdateFailedStateLambda(private val viewModel: BookingDetailViewModel) {
    suspend operator fun invoke(state: ScreenState<BookingDetailScreenContents>) {
        // The unknown-error message is emitted only when the state already holds contents, and it
        // is sent before the state is replaced.
        if (state is ScreenState.ScreenStateWithContents) viewModel.emitMessageErrorUnknown()
        viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
