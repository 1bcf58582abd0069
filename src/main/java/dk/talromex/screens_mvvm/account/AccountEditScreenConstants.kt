/*
 * Holds the request key used for the close-account confirmation result.
 */
package dk.talromex.screens_mvvm.account

object AccountEditScreenConstants {
    const val REQUEST_KEY_CONFIRM_CLOSE_ACCOUNT: String = "ConfirmCloseAccount"
}
