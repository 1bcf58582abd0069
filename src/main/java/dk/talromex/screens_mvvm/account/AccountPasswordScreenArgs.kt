/*
 * A data-free ScreenArgs singleton for the account password screen.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.screens.ScreenArgs

object AccountPasswordScreenArgs : ScreenArgs
