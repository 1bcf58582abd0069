/*
 * Flips a two-state server value for a toggle action on a copy of the screen's key-value map,
 * publishes the new state and, when the action asks for it, sends the change to the server through
 * update().
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.sections.Section

internal suspend fun <Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model> ApiScreenViewModel<Args, Contents, Model>.handleToggleValueAction(
  state: ApiScreenContents.State,
  action: Action.UpdateValue,
  subaction: Action.UpdateValue.Subaction.ToggleValue
) where Model : ApiScreenModel<Model>, Model : PaginatedResult<Section.SectionElement, Section, Model> {
  // The edits are made to the result of copy(), not to the map held by the previous state.
  val newState = state.copy(
    serverKeyValues = ApiScreenServerKeyValues.run { state.serverKeyValues.copy() }.apply {
      // Missing or "off" switches to "on"; anything else switches to "off" (or is cleared when there is no "off").
      when (this[action.serverKey]) {
        null -> {
          this[action.serverKey] = subaction.on
        }
        subaction.off -> {
          this[action.serverKey] = subaction.on
        }
        else -> {
          // With on "1" and off "0": null or "0" becomes "1", and "1" becomes "0"; if off is null,
          // "1" removes the key instead.
          val off = subaction.off
          if (off != null) this[action.serverKey] = off
          else remove(action.serverKey)
        }
      }
    }
  )
  updateApiState(newState)
  if (action.sendOnChange) {
    update()
  }
}
