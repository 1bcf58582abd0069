/*
 * Empty argument object for starting the account edit screen.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.screens.ScreenArgs

object AccountEditScreenArgs: ScreenArgs
