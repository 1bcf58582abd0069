/*
 * Handles the user's answers to permission request messages. Only a declined message that includes
 * a camera request reaches the activity's view model, which is told that the camera prompt was
 * cancelled. Confirmed answers cause no call.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.utils.permissions.PermissionRequestMessageResponse
import dk.talromex.utils.permissions.PermissionType
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionMessageCollector(
    private val activity: RentalContractConditionPhotoFlowActivity,
) : FlowCollector<PermissionRequestMessageResponse> {

    override suspend fun emit(value: PermissionRequestMessageResponse) {
        if (!value.userConfirmedPermissionRequest) {
            // A declined message that asks only for other permission types is ignored.
            if (value.permissionRequestMessage.permissionRequests.any { it.permissionType == PermissionType.Camera }) {
                activity.viewModel.onCameraPermissionRequestMessageCancelled()
            }
        }
    }
}
