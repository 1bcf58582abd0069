/*
 * True when checked differs from the stored rides.push value; throws if rides is null.
 */
package dk.talromex.screens.notificationpreferences

fun NotificationPreferencesScreenContents.ridesPushDiffers(checked: Boolean): Boolean =
    checked != requireNotNull(userNotificationPreferences.preferences.rides).push
