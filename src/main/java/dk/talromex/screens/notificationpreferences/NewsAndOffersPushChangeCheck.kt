/*
 * Returns true only when checked differs from the stored news-and-offers push flag, e.g. stored
 * false, checked true.
 */
package dk.talromex.screens.notificationpreferences

internal fun newsAndOffersPushChangeCheck(
    contents: NotificationPreferencesScreenContents,
    checked: Boolean
): Boolean = checked != contents.userNotificationPreferences.preferences.newsAndOffers.push
