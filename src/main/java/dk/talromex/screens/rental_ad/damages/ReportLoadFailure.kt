/*
 * Applies UPDATE_FAILED to the given state and hands the result to updateState.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalAdDamageViewModel.reportLoadFailure(state: ScreenState<RentalAdDamageScreenContents>) {
    // The unknown-error message is emitted only when the state already carries contents.
    if (state is ScreenState.ScreenStateWithContents) {
        emitMessageErrorUnknown()
    }

    state
        .onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        .also { updateState(it) }
}
