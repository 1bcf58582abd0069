package dk.talromex.screens_mvp.balance

import dk.talromex.screens_mvp.ScreenView
import dk.talromex.screens.balance.BalanceScreenContents

/**
 * View side of the registered balance screen (its args are this package's BalanceScreenArgs).
 */
interface BalanceScreenView : ScreenView<BalanceScreenArgs, BalanceScreenContents>
