package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

private suspend fun RentalContractDamageViewModel.handleRemoveDamagePictureUpdateFailed(screenState: ScreenState<RentalContractDamageScreenContents>) {
    // Emit an error message only when the current screen state has contents
    if (screenState is ScreenState.ScreenStateWithContents<*>) {
        emitMessageErrorUnknown()
    }
    // UPDATE_FAILED is applied to every screen state, even when there are no contents.
    updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
