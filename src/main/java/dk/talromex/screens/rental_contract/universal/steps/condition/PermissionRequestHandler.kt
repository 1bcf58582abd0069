/*
 * Acts on the photo flow's current stage. In the PermissionRequest stage, it tells the view model
 * that camera access is being requested and then asks the permission manager for it. The
 * PermissionRequested and TakePictures stages do nothing here, so a handler built for either of
 * them has no effect.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenContents.Stage
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType

internal class PermissionRequestHandler(
    private val stage: RentalContractConditionPhotoFlowScreenContents.Stage,
    private val activity: RentalContractConditionPhotoFlowActivity,
) {

    suspend fun handle() {
        when (stage) {
            Stage.PermissionRequest -> {
                // The view model is told before the suspending permission call starts.
                activity.viewModel.onCameraPermissionRequested()
                // No in-app rationale is passed. The system-settings rationale uses the no-access
                // title and a short camera message with the app name filled in, and offers to open
                // settings or cancel.
                activity.permissionManager.requestPermission(
                    permissionRequest = PermissionRequest(
                        permissionRequestLevel = PermissionRequestLevel.InAppOrApplicationSettings,
                        permissionType = PermissionType.Camera,
                    ),
                    permissionRationaleForInApp = null,
                    permissionRationaleForSystemSettings = PermissionRationale(
                        title = L10n.RentalContract.Camera.NoAccess.title,
                        body = L10n.Error.Permission.Camera.shortMessage(L10n.App.name),
                        confirmButton = L10n.Shared.Permission.openSettings,
                        dismissButton = L10n.Shared.cancel,
                    )
                )
            }

            Stage.PermissionRequested -> Unit
            Stage.TakePictures -> Unit
        }
    }

}
