/*
 * Argument object for the account edit screen; it carries no data.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs

data object AccountEditScreenArgs : ScreenArgs
