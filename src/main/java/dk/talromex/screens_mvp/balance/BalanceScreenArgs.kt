/*
 * Argument object for the balance screen; it carries no data.
 */
package dk.talromex.screens_mvp.balance

import dk.talromex.screens.ScreenArgs

data object BalanceScreenArgs : ScreenArgs
