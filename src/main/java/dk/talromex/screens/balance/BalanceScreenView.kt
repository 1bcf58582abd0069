/*
 * View contract for the balance screen, typed by its arguments and contents.
 */
package dk.talromex.screens.balance

import dk.talromex.screens.ScreenView

interface BalanceScreenView : ScreenView<BalanceScreenArgs, BalanceScreenContents>
