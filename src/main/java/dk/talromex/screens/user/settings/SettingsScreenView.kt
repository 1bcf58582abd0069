/*
 * Ties the settings screen view to its argument and contents types.
 */
package dk.talromex.screens.user.settings

import dk.talromex.screens.ScreenView

interface SettingsScreenView :
        ScreenView<SettingsScreenArgs, SettingsScreenContents>
