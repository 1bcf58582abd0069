/*
 * Moves the given screen state into its update-failed form by applying the UPDATE_FAILED event and
 * publishing the result.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

private suspend fun RentalContractManualExtraCostsViewModel.markUpdateFailed(
    state: ScreenState<RentalContractManualExtraCostsScreenContents>,
) {
    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
