/*
 * Builds a new contents value whose rideAlerts.push equals checked, copying each nested level so
 * every other preference carries over.
 */
package dk.talromex.screens.notificationpreferences

/**
 * requireNotNull throws IllegalArgumentException when rideAlerts is null instead of creating it.
 */
fun NotificationPreferencesScreenContents.withRideAlertsPush(checked: Boolean): NotificationPreferencesScreenContents = copy(
    userNotificationPreferences = userNotificationPreferences.copy(
        preferences = userNotificationPreferences.preferences.copy(
            rideAlerts = requireNotNull(userNotificationPreferences.preferences.rideAlerts).copy(
                push = checked
            )
        )
    )
)
