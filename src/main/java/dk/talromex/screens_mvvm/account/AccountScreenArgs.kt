/*
 * Marker argument object, carrying no data, that identifies the account screen.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.screens.ScreenArgs

object AccountScreenArgs : ScreenArgs
