/*
 * Builds new screen contents with the ratings email flag set to checked, copying each nesting
 * level in turn so every other preference and field keeps its value.
 */
package dk.talromex.screens.notificationpreferences

internal fun ratingsEmailChangeUpdate(
    contents: NotificationPreferencesScreenContents,
    checked: Boolean
): NotificationPreferencesScreenContents = contents.copy(
    userNotificationPreferences = contents.userNotificationPreferences.copy(
        preferences = contents.userNotificationPreferences.preferences.copy(
            ratings = contents.userNotificationPreferences.preferences.ratings
                .copy(email = checked)
        )
    )
)
