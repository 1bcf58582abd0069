/*
 * Withdrawal screen view contract, adding a dialog for a successful withdrawal.
 */
package dk.talromex.screens.balance

import dk.talromex.screens.ScreenView

interface BalanceWithdrawScreenView : ScreenView<BalanceWithdrawScreenArgs, BalanceWithdrawScreenContents> {
    fun showWithdrawSucceededDialog()
}
