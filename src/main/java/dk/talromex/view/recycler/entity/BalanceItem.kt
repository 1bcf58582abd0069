package dk.talromex.view.recycler.entity

import dk.talromex.backend.model.domain.account.AccountBalance

/**
 * One row of the balance list (screens/balance): a year header, the year's total, then one row
 * per month.
 */
sealed class BalanceItem {
    data class YearHeaderItem(val title: String) : BalanceItem()

    data class YearlyIncomeItem(val income: AccountBalance.Income) : BalanceItem()

    data class MonthlyIncomeItem(
        val income: AccountBalance.Income.MonthlyIncome,
        val year: Int,
    ) : BalanceItem()
}
