/*
 * Sets the submit state, merges the action's overriding server values into it, then runs an update
 * and suspends until updates go idle.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action

internal suspend fun ApiScreenViewModel<*, *, *>.submitAction(action: Action, state: ApiScreenContents.State) {
    // Returns early when the submit flag is already set, so a repeated submit does nothing.
    if (state.serverKeyValues.submit) return
    updateApiState(
        state.copy(
            serverKeyValues = with(ApiScreenServerKeyValues) {
                state.serverKeyValues.copy(true).edit {
                    // The action must be an Action.Submit, and a null override map adds nothing.
                    putAll((action as Action.Submit).overridingServerValues ?: emptyMap())
                }
            },
        ),
    )
    update()
    awaitUpdateIdle()
}
