/*
 * Argument-free marker for opening the balance screen, declared once since it holds no data.
 */
package dk.talromex.screens.account.balance

import dk.talromex.screens.ScreenArgs

data object BalanceScreenArgs : ScreenArgs
