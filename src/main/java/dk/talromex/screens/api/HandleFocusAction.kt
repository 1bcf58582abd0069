/*
 * Stores a focus action's target identifier as the state's focus identifier, replacing any earlier
 * one, and passes the new state to updateApiState.
 */
package dk.talromex.screens.api

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents.State

internal suspend fun ApiScreenViewModel<*, *, *>.handleFocusAction(
    scope: CoroutineScope,
    state: State,
    action: Action,
) {
    // Throws ClassCastException unless the action is Action.Focus.
    updateApiState(state.copy(focusIdentifier = (action as Action.Focus).targetIdentifier))
}
