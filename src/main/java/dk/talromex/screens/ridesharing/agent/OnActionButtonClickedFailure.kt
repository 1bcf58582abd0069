/*
 * Handles a failed action-button backend call by asking the view model to show its generic
 * unknown-error progress HUD state.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class OnActionButtonClickedFailure(
    private val viewModel: RideAgentCreateViewModel
) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
