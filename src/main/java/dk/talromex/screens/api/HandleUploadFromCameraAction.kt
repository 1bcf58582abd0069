/*
 * Begins a camera picture upload by placing an ActivePictureUpload in the screen state, with a
 * freshly built picture path and the action's endpoint and server key. Its stage is Launch when
 * camera permission is already granted and PermissionRequest otherwise; only the state is
 * published here.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted

internal suspend fun <Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model> ApiScreenViewModel<Args, Contents, Model>.handleUploadFromCameraAction(
  state: ApiScreenContents.State,
  action: Action.UploadFromCamera
) where Model : ApiScreenModel<Model>, Model : PaginatedResult<Section.SectionElement, Section, Model> {
  // Reads the permission's current value once rather than collecting it, so the stage reflects the
  // permission at the moment the action is handled.
  val hasCameraPermission = permissionObserver.observePermission(PermissionType.Camera).value.isGranted()
  val newState = state.copy(
    activePictureUpload = ApiScreenContents.State.ActivePictureUpload(
      endpointPath = action.endpointPath,
      pictureFilePath = buildCameraPicturePath(),
      serverKey = action.serverKey,
      source = ApiScreenContents.State.ActivePictureUpload.Source.Camera,
      stage = when {
        hasCameraPermission -> ApiScreenContents.State.ActivePictureUpload.Stage.Launch
        else -> ApiScreenContents.State.ActivePictureUpload.Stage.PermissionRequest
      }
    )
  )
  updateApiState(newState)
}
