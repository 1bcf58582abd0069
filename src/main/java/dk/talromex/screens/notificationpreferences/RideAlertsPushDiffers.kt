/*
 * True when checked differs from the stored rideAlerts.push value; throws IllegalArgumentException
 * if rideAlerts is null.
 */
package dk.talromex.screens.notificationpreferences

fun NotificationPreferencesScreenContents.rideAlertsPushDiffers(checked: Boolean): Boolean =
    checked != requireNotNull(userNotificationPreferences.preferences.rideAlerts).push
