/*
 * Handles a failed damage-pictures update by moving the screen state through UPDATE_FAILED.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractDamageViewModel.updateDamagePicturesFailure(
    e: BackendClientError<Unit>
) {
    withStateSnapshot { state ->
        if (state is ScreenState.ScreenStateWithContents) {
            // Only a state with contents shows the unknown-error message; the UPDATE_FAILED
            // transition below runs for every state.
            emitMessageErrorUnknown()
        }
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
