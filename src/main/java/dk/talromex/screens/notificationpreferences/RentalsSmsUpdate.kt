/*
 * Sets the rentals SMS flag to the value given at construction and returns a new contents object.
 */
package dk.talromex.screens.notificationpreferences

internal class RentalsSmsUpdate(
    private val checked: Boolean
) {
    suspend operator fun invoke(contents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents {
        // Every nesting level is copied, so all other rentals and preference fields keep their
        // values.
        return contents.copy(
            userNotificationPreferences = contents.userNotificationPreferences.copy(
                preferences = contents.userNotificationPreferences.preferences.copy(
                    rentals = contents.userNotificationPreferences.preferences.rentals.copy(
                        sms = checked
                    )
                )
            )
        )
    }
}
