/*
 * Returns true only when checked differs from the stored ratings push flag; matching values give
 * false.
 */
package dk.talromex.screens.notificationpreferences

internal fun ratingsPushChangeCheck(
    contents: NotificationPreferencesScreenContents,
    checked: Boolean
): Boolean = checked != contents.userNotificationPreferences.preferences.ratings.push
