/*
 * Produces new screen contents in which only the push messages flag takes the given value.
 */
package dk.talromex.screens.notificationpreferences

internal class PushChangedCopy(
    private val checked: Boolean
) {
    /**
     * Each nested level is rebuilt with copy, so the passed-in contents are left unchanged.
     */
    operator fun invoke(contents: NotificationPreferencesScreenContents) =
        contents.copy(
            userNotificationPreferences = contents.userNotificationPreferences.copy(
                preferences = contents.userNotificationPreferences.preferences.copy(
                    messages = contents.userNotificationPreferences.preferences.messages.copy(
                        push = checked
                    )
                )
            )
        )
}
