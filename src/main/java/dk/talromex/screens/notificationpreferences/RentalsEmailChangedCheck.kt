/*
 * Returns true only when the given checked value differs from the current rentals email flag.
 */
package dk.talromex.screens.notificationpreferences

internal class RentalsEmailChangedCheck(
    private val checked: Boolean
) {
    suspend operator fun invoke(contents: NotificationPreferencesScreenContents): Boolean {
        return checked != contents.userNotificationPreferences.preferences.rentals.email
    }
}
