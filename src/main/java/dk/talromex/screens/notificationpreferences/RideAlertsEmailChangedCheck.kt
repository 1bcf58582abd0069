/*
 * Tells whether the given checked value differs from the stored ride alerts email flag.
 */
package dk.talromex.screens.notificationpreferences

internal class RideAlertsEmailChangedCheck(
    private val checked: Boolean
) {
    suspend operator fun invoke(contents: NotificationPreferencesScreenContents): Boolean {
        // requireNotNull throws IllegalArgumentException when ride alerts are absent, so no
        // comparison is made.
        val rideAlerts = requireNotNull(contents.userNotificationPreferences.preferences.rideAlerts)
        return checked != rideAlerts.email
    }
}
