/*
 * Opens a confirm dialog by storing the action itself in the API screen state.
 */
package dk.talromex.screens.api

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.screens.api.ApiScreenContents.State

internal suspend fun ApiScreenViewModel<*, *, *>.handleConfirmDialogAction(
    scope: CoroutineScope,
    state: State,
    action: Action,
) {
    // While a dialog is already shown, a new one is ignored rather than replacing it.
    if (state.confirmDialog == null) {
        updateApiState(state.copy(confirmDialog = action as Action.ConfirmDialog))
    }
}
