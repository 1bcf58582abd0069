/*
 * Holds the request key that tags the account screen's help-action selection.
 */
package dk.talromex.screens_mvvm.account

object AccountScreenConstants {

    internal const val REQUEST_KEY_HELP_ACTIONS = "HelpActions"
}
