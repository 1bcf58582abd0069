/*
 * Returns true only when checked differs from the stored news-and-offers SMS flag; matching values
 * give false.
 */
package dk.talromex.screens.notificationpreferences

internal fun newsAndOffersSmsChangeCheck(
    contents: NotificationPreferencesScreenContents,
    checked: Boolean
): Boolean = checked != contents.userNotificationPreferences.preferences.newsAndOffers.sms
