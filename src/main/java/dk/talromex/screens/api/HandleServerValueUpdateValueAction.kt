/*
 * Writes a server-value subaction's value under the action's server key in a copy of the key-value
 * map and records the action as the state's updateValueAction. It then publishes that state and
 * calls update() only when sendOnChange is set.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.sections.Section

internal suspend fun <Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model> ApiScreenViewModel<Args, Contents, Model>.handleServerValueUpdateValueAction(
  state: ApiScreenContents.State,
  action: Action.UpdateValue,
  subaction: Action.UpdateValue.Subaction.ServerValue
) where Model : ApiScreenModel<Model>, Model : PaginatedResult<Section.SectionElement, Section, Model> {
  val newState = state.copy(
    serverKeyValues = ApiScreenServerKeyValues.run { state.serverKeyValues.copy() }.apply {
      // Any value already stored under the key is overwritten.
      put(action.serverKey, subaction.value)
    },
    updateValueAction = action
  )
  // The new state is published before update() is called.
  updateApiState(newState)
  // Only actions flagged sendOnChange send the new values now. Others only change local state.
  if (action.sendOnChange) {
    update()
  }
}
