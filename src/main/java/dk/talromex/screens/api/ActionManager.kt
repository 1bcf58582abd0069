/*
 * Defines the contract for suspending handling of one Action, returning a Boolean.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.actions.Action

interface ActionManager {
    suspend fun onAction(action: Action): Boolean
}
