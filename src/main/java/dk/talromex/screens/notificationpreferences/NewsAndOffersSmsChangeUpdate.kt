/*
 * Builds new screen contents with the news-and-offers SMS flag set to checked, copying each
 * nesting level in turn so every other preference and field keeps its current value.
 */
package dk.talromex.screens.notificationpreferences

internal fun newsAndOffersSmsChangeUpdate(
    contents: NotificationPreferencesScreenContents,
    checked: Boolean
): NotificationPreferencesScreenContents = contents.copy(
    userNotificationPreferences = contents.userNotificationPreferences.copy(
        preferences = contents.userNotificationPreferences.preferences.copy(
            newsAndOffers = contents.userNotificationPreferences.preferences.newsAndOffers
                .copy(sms = checked)
        )
    )
)
