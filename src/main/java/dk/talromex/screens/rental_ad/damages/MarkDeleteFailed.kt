/*
 * Records a failed delete on the screen state. The unknown-error message is emitted only when the
 * state carries contents, and UPDATE_FAILED is applied to every state before the result is stored.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalAdDamageViewModel.markDeleteFailed(state: ScreenState<RentalAdDamageScreenContents>) {
    if (state is ScreenState.ScreenStateWithContents) {
        emitMessageErrorUnknown()
    }
    val updatedState = state.onScreenStateEvent(
        ScreenStateEvent.UPDATE_FAILED
    )
    updateState(updatedState)
}
