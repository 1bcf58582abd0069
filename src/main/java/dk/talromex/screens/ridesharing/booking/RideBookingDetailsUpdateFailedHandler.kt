/*
 * Moves the screen state on after a failed update. An unknown message error is emitted only when
 * the state already holds contents. In every case the state gets the UPDATE_FAILED event and the
 * result is stored.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RideBookingDetailsUpdateFailedHandler(
    private val viewModel: RideBookingDetailsViewModel
) {
    suspend operator fun invoke(state: ScreenState<RideBookingDetailsScreenContents>) {
        if (state is ScreenState.ScreenStateWithContents) {
            viewModel.emitMessageErrorUnknown()
        }
        viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
