/*
 * Handles a failed load: an unknown-error message is emitted only when the state already holds
 * contents, then the UPDATE_FAILED transition is applied and stored.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractDamageViewModel.handleLoadFailure(
    state: ScreenState<RentalContractDamageScreenContents>
) {
    if (state is ScreenState.ScreenStateWithContents) {
        emitMessageErrorUnknown()
    }

    val newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    updateState(newState)
}
