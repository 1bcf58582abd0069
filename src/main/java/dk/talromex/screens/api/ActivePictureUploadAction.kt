/*
 * Reacts to the screen's picture-upload state by starting the step its stage calls for. At Launch
 * it opens the camera or the image picker, depending on the source. At PermissionRequest for the
 * camera, it tells the view model first and then asks the permission manager for camera access,
 * with a rationale dialog. A null state, or a repeat call at PermissionRequested or Uploading,
 * starts nothing.
 */
package dk.talromex.screens.api

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionRationale
import dk.talromex.utils.permissions.PermissionRequest
import dk.talromex.utils.permissions.PermissionRequestLevel
import dk.talromex.utils.permissions.PermissionType

import kotlinx.coroutines.CoroutineScope

class ActivePictureUploadAction(
    private val activePictureUpload: ApiScreenContents.State.ActivePictureUpload?,
    private val activity: ApiScreenActivity
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activePictureUpload?.let { activePictureUpload ->
            when (activePictureUpload.stage) {
                ApiScreenContents.State.ActivePictureUpload.Stage.Launch -> {
                    when (activePictureUpload.source) {
                        ApiScreenContents.State.ActivePictureUpload.Source.Camera -> {
                            // The camera writes into the file at pictureFilePath, which it reaches
                            // through a file-provider URI rather than a raw path.
                            activity.takePictureLauncher.launch(
                                activity.uriManager.getFileProviderUriFromPath(
                                    activePictureUpload.pictureFilePath
                                )
                            )
                        }
                        ApiScreenContents.State.ActivePictureUpload.Source.Library -> {
                            // ImageOnly limits the picker to images, and this source involves no
                            // local file path.
                            activity.pickVisualMediaLauncher.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        }
                    }
                }
                ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequest -> {
                    when (activePictureUpload.source) {
                        ApiScreenContents.State.ActivePictureUpload.Source.Camera -> {
                            // The view model hears of the request before the permission manager is
                            // asked.
                            activity.viewModel.onActivePictureUploadPermissionRequested()
                            // The level allows either an in-app prompt or a trip to the app
                            // settings. The rationale supplies a title, a message naming the app,
                            // and the settings and cancel labels.
                            activity.permissionManager.requestPermission(
                                PermissionRequest(
                                    PermissionRequestLevel.InAppOrApplicationSettings,
                                    PermissionType.Camera
                                ),
                                null,
                                PermissionRationale(
                                    L10n.RentalContract.Camera.NoAccess.title,
                                    L10n.Error.Permission.Camera.shortMessage(L10n.App.name),
                                    L10n.Shared.Permission.openSettings,
                                    L10n.Shared.cancel
                                )
                            )
                        }
                        // Picking from the library asks for no permission here.
                        ApiScreenContents.State.ActivePictureUpload.Source.Library -> Unit
                    }
                }
                ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequested -> Unit
                ApiScreenContents.State.ActivePictureUpload.Stage.Uploading -> Unit
            }
        }
    }
}
