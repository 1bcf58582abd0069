/*
 * Holds the request key string for the close-account confirmation result.
 */
package dk.talromex.screens.user.settings

object SettingsScreenConstants {

    const val REQUEST_KEY_CONFIRM_CLOSE_ACCOUNT = "ConfirmCloseAccount"
}
