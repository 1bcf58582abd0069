/*
 * View contract binding the screen_mvp notification-preferences args type to this package's
 * contents type.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.screens.ScreenView
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs

interface NotificationPreferencesScreenView : ScreenView<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents> {

}
