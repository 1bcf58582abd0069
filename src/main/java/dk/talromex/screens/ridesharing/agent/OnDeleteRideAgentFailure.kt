/*
 * Handles a failed ride agent delete call by asking the view model to show its generic
 * unknown-error progress HUD.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class OnDeleteRideAgentFailure(
    private val viewModel: RideAgentCreateViewModel
) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
