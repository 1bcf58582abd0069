/*
 * Represents rows of the balance list: a year header holding that year's income, and a monthly row
 * tagged with its year.
 */
package dk.talromex.screens.account.balance

import dk.talromex.backend.model.domain.account.AccountBalance

sealed class BalanceItem {
    data class YearHeaderItem(
        val title: String,
        val income: AccountBalance.Income
    ) : BalanceItem()

    data class MonthlyIncomeItem(
        val income: AccountBalance.Income.MonthlyIncome,
        val year: Int
    ) : BalanceItem()
}
