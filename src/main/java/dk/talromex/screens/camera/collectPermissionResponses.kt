package dk.talromex.screens.camera

import dk.talromex.utils.permissions.PermissionType

/**
 * Suspends for as long as the response flow is collected. It tells the view model only when a
 * declined dialog included a camera permission request; confirmed responses are ignored.
 */
internal suspend fun collectPermissionResponses(activity: CameraActivity) {
  activity.screenMessagingManager.permissionRequestMessageResponseFlow.collect { response ->
    if (!response.userConfirmedPermissionRequest) {
      val containsCameraPermission = response.permissionRequestMessage.permissionRequests.any {
        it.permissionType == PermissionType.Camera
      }

      if (containsCameraPermission) {
        activity.viewModel.onCameraPermissionRequestMessageCancelled()
      }
    }
  }
}
