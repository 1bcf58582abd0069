/*
 * Returns true only when checked differs from the stored news-and-offers email flag, e.g. stored
 * true, checked false.
 */
package dk.talromex.screens.notificationpreferences

internal fun newsAndOffersEmailChangeCheck(
    contents: NotificationPreferencesScreenContents,
    checked: Boolean
): Boolean = checked != contents.userNotificationPreferences.preferences.newsAndOffers.email
