/*
 * Adds or removes one string in an array-valued server value, writes the result into a copy of the
 * key-value map, publishes the new state and calls update() only when sendOnChange is set.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.sections.Section

internal suspend fun <Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model> ApiScreenViewModel<Args, Contents, Model>.handleToggleValueInArrayAction(
  state: ApiScreenContents.State,
  action: Action.UpdateValue,
  subaction: Action.UpdateValue.Subaction.ToggleValueInArray
) where Model : ApiScreenModel<Model>, Model : PaginatedResult<Section.SectionElement, Section, Model> {
  val newState = state.copy(
    serverKeyValues = ApiScreenServerKeyValues.run { state.serverKeyValues.copy() }.apply {
      // A missing key, or a null result from ifArrayOfStringOrNull, counts as an empty list.
      val currentValue = (this[action.serverKey]?.ifArrayOfStringOrNull ?: emptyList())
      val newValue: List<String> = when {
        currentValue.isEmpty() -> listOf(subaction.value)
        // For ["a","b"], value "c" gives ["a","b","c"] and value "a" gives ["b"]; List minus drops
        // only the first match, and an emptied list is still stored under the key.
        subaction.value !in currentValue -> currentValue + subaction.value
        else -> currentValue - subaction.value
      }
      this[action.serverKey] = ApiScreenServerValue.ArrayOfStringApiScreenServerValue(newValue)
    }
  )
  updateApiState(newState)
  if (action.sendOnChange) {
    update()
  }
}
