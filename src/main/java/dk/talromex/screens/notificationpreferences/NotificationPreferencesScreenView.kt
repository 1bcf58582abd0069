package dk.talromex.screens.notificationpreferences

import dk.talromex.screens.ScreenView

/**
 * Adds nothing to ScreenView; it only fixes the args and contents types.
 */
interface NotificationPreferencesScreenView : ScreenView<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents> {

}
