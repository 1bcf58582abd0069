/*
 * Sets the ride alerts email flag to the value given at construction and returns a new contents
 * object.
 */
package dk.talromex.screens.notificationpreferences

internal class RideAlertsEmailUpdate(
    private val checked: Boolean
) {
    suspend operator fun invoke(contents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents {
        // If ride alerts are null, requireNotNull throws IllegalArgumentException instead of
        // creating them; otherwise all other fields keep their values.
        return contents.copy(
            userNotificationPreferences = contents.userNotificationPreferences.copy(
                preferences = contents.userNotificationPreferences.preferences.copy(
                    rideAlerts = requireNotNull(contents.userNotificationPreferences.preferences.rideAlerts).copy(
                        email = checked
                    )
                )
            )
        )
    }
}
