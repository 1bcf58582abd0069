/*
 * Builds the state handler that both deletion outcomes pass to withStateSnapshot.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal fun RentalContractDamageViewModel.removeFailedSnapshot(): suspend (
    ScreenState<RentalContractDamageScreenContents>
) -> Unit = { state ->
    state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING).let { newState ->
        updateState(newState)
        // Refresh the pictures
        updateDamagePictures()
    }
}
