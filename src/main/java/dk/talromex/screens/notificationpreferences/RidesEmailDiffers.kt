package dk.talromex.screens.notificationpreferences

/**
 * @returns true if given new email-notification-rides-preference value is different from currently stored preference value
 */
fun NotificationPreferencesScreenContents.ridesEmailDiffers(checked: Boolean): Boolean =
    checked != requireNotNull(userNotificationPreferences.preferences.rides).email
