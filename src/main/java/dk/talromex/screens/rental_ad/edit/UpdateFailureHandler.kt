/*
 * Handles a failed backend update by taking a snapshot of the pricing view model's current state
 * and storing the state it moves to on an UPDATE_FAILED event.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

class UpdateFailureHandler(
    private val viewModel: RentalAdEditPricingViewModel,
) {

    suspend operator fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { screenState ->
            when (screenState) {
                is ScreenState.ScreenStateWithContents -> {
                    viewModel.emitMessageErrorUnknown()
                    viewModel.updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
                else -> {
                    viewModel.updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            }
        }
    }
}
