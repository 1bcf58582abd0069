/*
 * Starts picture selection for an image-valued update action: the action is saved into the screen
 * state, that state is published, and only then is the picture flow launched for a result. The
 * flow is set to the front camera with a selfie overlay crop, and its request key is the action's
 * server key.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs

internal suspend fun <Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model> ApiScreenViewModel<Args, Contents, Model>.handleImageUpdateValueAction(
  state: ApiScreenContents.State,
  action: Action.UpdateValue,
) where Model : ApiScreenModel<Model>, Model : PaginatedResult<Section.SectionElement, Section, Model> {
  val newState = state.copy(updateValueAction = action)
  updateApiState(newState)
  navigate(
    ScreenNavigation.StartForResult(
      SelectPictureFlowScreenArgs.DEFAULT.copy(cropMode = CropMode.SELFIE_OVERLAY, cameraLensFacing = CameraLensFacing.FRONT, requestKey = action.serverKey), 3509
    )
  )
}
