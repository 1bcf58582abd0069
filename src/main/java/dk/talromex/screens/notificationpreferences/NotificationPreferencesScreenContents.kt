package dk.talromex.screens.notificationpreferences

import dk.talromex.backend.model.domain.users.UserNotificationPreferences

/**
 * The whole screen state is this single preferences value.
 */
data class NotificationPreferencesScreenContents(
	val userNotificationPreferences: UserNotificationPreferences
)
