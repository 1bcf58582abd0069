/*
 * Returns true when the given email toggle value differs from the stored email messages flag.
 */
package dk.talromex.screens.notificationpreferences

internal class EmailChangedCheck(
    private val checked: Boolean
) {
    operator fun invoke(contents: NotificationPreferencesScreenContents) =
        checked != contents.userNotificationPreferences.preferences.messages.email
}
