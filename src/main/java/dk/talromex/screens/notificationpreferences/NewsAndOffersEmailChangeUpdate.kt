/*
 * Builds new screen contents with the news-and-offers email flag set to checked, copying each
 * nesting level in turn so every other preference and field keeps its current value.
 */
package dk.talromex.screens.notificationpreferences

internal fun newsAndOffersEmailChangeUpdate(
    contents: NotificationPreferencesScreenContents,
    checked: Boolean
): NotificationPreferencesScreenContents = contents.copy(
    userNotificationPreferences = contents.userNotificationPreferences.copy(
        preferences = contents.userNotificationPreferences.preferences.copy(
            newsAndOffers = contents.userNotificationPreferences.preferences.newsAndOffers
                .copy(email = checked)
        )
    )
)
