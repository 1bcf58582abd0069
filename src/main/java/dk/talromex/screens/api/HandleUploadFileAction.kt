/*
 * Begins a file upload by placing an ActiveFileUpload in the screen state at the Launch stage,
 * carrying the action's endpoint path, allowed file types and server key, with no file path yet.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.sections.Section

internal suspend fun <Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model> ApiScreenViewModel<Args, Contents, Model>.handleUploadFileAction(
  state: ApiScreenContents.State,
  action: Action.UploadFile
) where Model : ApiScreenModel<Model>, Model : PaginatedResult<Section.SectionElement, Section, Model> {
  val newState = state.copy(
    activeFileUpload = ApiScreenContents.State.ActiveFileUpload(
      endpointPath = action.endpointPath,
      filePath = null,
      fileTypes = action.fileTypes,
      serverKey = action.serverKey,
      stage = ApiScreenContents.State.ActiveFileUpload.Stage.Launch
    )
  )
  // Only the state is updated here; no request is sent and update() is not called.
  updateApiState(newState)
}
