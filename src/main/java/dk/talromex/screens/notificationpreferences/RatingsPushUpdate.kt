/*
 * Sets the ratings push flag in the screen contents to the value given at construction and returns
 * a new contents object.
 */
package dk.talromex.screens.notificationpreferences

internal class RatingsPushUpdate(
    private val checked: Boolean
) {
    suspend operator fun invoke(contents: NotificationPreferencesScreenContents): NotificationPreferencesScreenContents {
        // Every nesting level is copied, so all sibling preference fields keep their current
        // values.
        return contents.copy(
            userNotificationPreferences = contents.userNotificationPreferences.copy(
                preferences = contents.userNotificationPreferences.preferences.copy(
                    ratings = contents.userNotificationPreferences.preferences.ratings.copy(
                        push = checked
                    )
                )
            )
        )
    }
}
