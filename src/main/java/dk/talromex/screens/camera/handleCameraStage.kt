/*
 * Reacts to the camera screen's stage. For PermissionRequest it reports the request to the view
 * model, then asks the permission manager for camera access. PermissionRequested and TakePicture
 * need no action here.
 */
package dk.talromex.screens.camera

import dk.talromex.screens.camera.CameraScreenContents.Stage
import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType

fun handleCameraStage(stage: Stage, activity: CameraActivity) {
  when (stage) {
    Stage.PermissionRequest -> {
      activity.viewModel.onCameraPermissionRequested()

      // Requests camera access at the InAppOrApplicationSettings level with a null second
      // argument. The rationale shown for the system-settings route takes its texts from L10n, and
      // the body formats the app name into the camera message.
      activity.permissionManager.requestPermission(
        permissionRequest = PermissionRequest(
          PermissionRequestLevel.InAppOrApplicationSettings,
          permissionType = PermissionType.Camera,
        ),
        null,
        permissionRationaleForSystemSettings = PermissionRationale(
          title = L10n.RentalContract.Camera.NoAccess.title,
          body = L10n.Error.Permission.Camera.shortMessage(L10n.App.name),
          confirmButton = L10n.Shared.Permission.openSettings,
          dismissButton = L10n.Shared.cancel,
        ),
      )
    }

    Stage.PermissionRequested -> {
      // Permission is already being requested; nothing to do.
    }

    Stage.TakePicture -> {
      // Nothing to do.
    }
  }
}
