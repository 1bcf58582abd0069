/*
 * Wraps the user's notification preferences as the contents shown on that screen.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.screens.ScreenContents

data class NotificationPreferencesScreenContents(
	val userNotificationPreferences: UserNotificationPreferences
) : ScreenContents
