/*
 * Returns true only when the given checked value differs from the current rentals push flag.
 */
package dk.talromex.screens.notificationpreferences

internal class RentalsPushChangedCheck(
    private val checked: Boolean
) {
    suspend operator fun invoke(contents: NotificationPreferencesScreenContents): Boolean {
        return checked != contents.userNotificationPreferences.preferences.rentals.push
    }
}
