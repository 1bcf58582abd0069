/*
 * Records an action failure on the damage screen state.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractDamageViewModel.applyActionFailure(
    state: ScreenState<RentalContractDamageScreenContents>,
) {
    // Without loaded contents no message is shown, but the UPDATE_FAILED transition below still
    // applies.
    if (state is ScreenState.ScreenStateWithContents) {
        emitMessageErrorUnknown()
    }

    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
