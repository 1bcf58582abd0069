/*
 * On a failed preferences load, hands the view model's state snapshot to LoadFailureStateUpdate to
 * apply the failure.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.backend.model.api.BackendClientError

internal class LoadFailureHandler(
    private val model: NotificationPreferencesViewModel
) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.withStateSnapshot(LoadFailureStateUpdate(model)::invoke)
    }
}
