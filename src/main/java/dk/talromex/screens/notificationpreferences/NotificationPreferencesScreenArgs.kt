/*
 * Empty marker for arguments used when opening the notification preferences screen.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.screens.ScreenArgs

object NotificationPreferencesScreenArgs : ScreenArgs
