/*
 * Navigation arguments for the about screen; it carries no data.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.screens.ScreenArgs

object AboutScreenArgs : ScreenArgs
