/*
 * Handles a successful action-button call, which yields Unit, by showing a success HUD with the
 * ride agent detail confirmation text.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class OnActionButtonClickedSuccess(
    private val viewModel: RideAgentCreateViewModel
) {
    suspend operator fun invoke(unit: Unit) {
        viewModel.showProgressHUD(
            ProgressHUDState.success(L10n.Rideagent.Detail.confirmationMessage)
        )
    }
}
