/*
 * Handles a failed damage deletion by showing the unknown-error message, but only when the screen
 * already has contents, and then applying the update-failed event.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractDamageViewModel.deleteDamageConfirmedFailed(
    state: ScreenState<RentalContractDamageScreenContents>,
) {
    if (state is ScreenState.ScreenStateWithContents<*>) {
        emitMessageErrorUnknown()
    }

    // The failure event is applied even when there are no contents, so the state always leaves its
    // pending step.
    updateState(newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
