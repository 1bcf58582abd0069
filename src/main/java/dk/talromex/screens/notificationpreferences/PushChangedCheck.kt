/*
 * Returns true when the given push toggle value differs from the stored push messages flag.
 */
package dk.talromex.screens.notificationpreferences

internal class PushChangedCheck(
    private val checked: Boolean
) {
    operator fun invoke(contents: NotificationPreferencesScreenContents) =
        checked != contents.userNotificationPreferences.preferences.messages.push
}
