/*
 * Handles the other failure outcome of the action-button backend call by showing the view model's
 * generic unknown-error progress HUD.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class OnActionButtonClickedOtherFailure(
    private val viewModel: RideAgentCreateViewModel
) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
