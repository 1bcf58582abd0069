/*
 * Builds a new contents value whose rides.email equals checked, copying each nested level so every
 * other preference carries over.
 */
package dk.talromex.screens.notificationpreferences

/**
 * requireNotNull throws IllegalArgumentException when rides is null instead of creating it.
 */
fun NotificationPreferencesScreenContents.withRidesEmail(checked: Boolean): NotificationPreferencesScreenContents = copy(
    userNotificationPreferences = userNotificationPreferences.copy(
        preferences = userNotificationPreferences.preferences.copy(
            rides = requireNotNull(userNotificationPreferences.preferences.rides).copy(
                email = checked
            )
        )
    )
)
