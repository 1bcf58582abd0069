/*
 * Argument type with no data for opening the notification preferences screen.
 */
package dk.talromex.screens_mvp.notificationpreferences

import dk.talromex.screens.ScreenArgs

data object NotificationPreferencesScreenArgs : ScreenArgs
