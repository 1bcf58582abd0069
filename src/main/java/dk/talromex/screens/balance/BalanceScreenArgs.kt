/*
 * Takes no parameters, so one shared object launches the balance screen.
 */
package dk.talromex.screens.balance

import dk.talromex.screens.ScreenArgs

object BalanceScreenArgs : ScreenArgs
