/*
 * Wraps freshly loaded preferences in new screen contents inside an Updated state and publishes it
 * to the view model.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.screens.ScreenState

internal class LoadPreferencesUpdate(
    private val model: NotificationPreferencesViewModel
) {
    suspend operator fun invoke(preferences: UserNotificationPreferences) {
        // Built fresh, so no earlier state is consulted.
        val updated = ScreenState.ScreenStateWithContents.Updated(
            NotificationPreferencesScreenContents(
                userNotificationPreferences = preferences
            )
        )
        model.updateState(updated)
    }
}
