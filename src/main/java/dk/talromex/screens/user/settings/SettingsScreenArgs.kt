/*
 * Marks the settings screen as taking no arguments, through one shared object.
 */
package dk.talromex.screens.user.settings

import dk.talromex.screens.ScreenArgs

object SettingsScreenArgs : ScreenArgs
