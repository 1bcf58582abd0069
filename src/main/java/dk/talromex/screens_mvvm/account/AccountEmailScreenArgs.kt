/*
 * Declares a stateless singleton ScreenArgs, so the screen carries no arguments.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.screens.ScreenArgs

object AccountEmailScreenArgs : ScreenArgs
