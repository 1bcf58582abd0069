/*
 * Action manager that reports every action as handled and does nothing with it.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action

internal object PreviewActionManager : ActionManager {
    override suspend fun onAction(action: Action): Boolean = true
}
