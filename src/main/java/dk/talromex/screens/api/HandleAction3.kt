package dk.talromex.screens.api

import ab.O_2
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents.State

internal suspend fun ApiScreenViewModel<*, *, *>.handleAction3(
    scope: O_2,
    state: State,
    action: Action,
) {
    // A dialog already open is kept, and the new one is dropped.
    if (state.confirmDialog == null) {
        updateApiState(state.copy(confirmDialog = action as Action.ConfirmDialog))
    }
}
