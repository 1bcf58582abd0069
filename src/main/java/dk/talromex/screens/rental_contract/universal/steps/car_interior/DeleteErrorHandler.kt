/*
 * Handles a failed delete according to the screen mode: edit mode shows an unknown-error message
 * and marks the update as failed, while new mode just finishes the screen.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractCarInteriorViewModel.handleDeleteError(error: BackendClientError<Unit>) {
    when (args.mode) {
        RentalContractCarInteriorScreenArgs.Mode.EDIT -> {
            emitMessageErrorUnknown()
            withStateSnapshot { state -> updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
        }
        RentalContractCarInteriorScreenArgs.Mode.NEW -> navigate(ScreenNavigation.Finish)
    }
}
