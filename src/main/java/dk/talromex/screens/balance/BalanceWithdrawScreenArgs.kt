/*
 * Argument object for the withdraw screen, which carries no fields.
 */
package dk.talromex.screens.balance

import dk.talromex.screens.ScreenArgs

object BalanceWithdrawScreenArgs : ScreenArgs
