/*
 * Returns true only when checked differs from the stored ratings email flag; matching values give
 * false.
 */
package dk.talromex.screens.notificationpreferences

internal fun ratingsEmailChangeCheck(
    contents: NotificationPreferencesScreenContents,
    checked: Boolean
): Boolean = checked != contents.userNotificationPreferences.preferences.ratings.email
