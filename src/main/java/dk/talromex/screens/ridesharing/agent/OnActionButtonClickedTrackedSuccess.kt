/*
 * Handles a successful action-button call by tracking the ride-agent-create analytics event and
 * then showing a success HUD tagged with a screen-finish key.
 */
package dk.talromex.screens.ridesharing.agent

import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class OnActionButtonClickedTrackedSuccess(
    private val viewModel: RideAgentCreateViewModel
) {
    suspend operator fun invoke(unit: Unit) {
        viewModel.firebaseEventTracker.track(FirebaseEvent.RIDE_AGENT_CREATE)
        viewModel.showProgressHUD(
            ProgressHUDState.success(
                if (viewModel.args.isEditMode) L10n.Rideagent.Detail.confirmationMessage
                else L10n.Rideagent.Create.confirmationMessage
            ),
            "KEY_TRIGGER_SCREEN_FINISH"
        )
    }
}
