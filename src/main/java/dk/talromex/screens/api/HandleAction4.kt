package dk.talromex.screens.api

import ab.O_2
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents.State

internal suspend fun ApiScreenViewModel<*, *, *>.handleAction4(
    scope: O_2,
    state: State,
    action: Action,
) {
    // Throws ClassCastException unless the action is Action.Focus.
    updateApiState(state.copy(focusTarget = (action as Action.Focus).targetIdentifier))
}
