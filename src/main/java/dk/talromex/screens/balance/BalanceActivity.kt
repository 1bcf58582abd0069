/*
 * Renders the account balance screen. When contents arrive, it flattens each yearly income into a
 * header row, a yearly total row and one row per month. It hands that list to the adapter and
 * shows the formatted balance. Taps on a month row go to the presenter, which navigates, and the
 * action button's title is set at creation.
 */
package dk.talromex.screens.balance

import android.os.Bundle
import android.view.View.GONE

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.ActivityBalanceInnerContentsBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.BalanceItem

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class BalanceActivity : Hilt_BalanceActivity<BalanceScreenArgs, BalanceScreenContents, ActivityBalanceInnerContentsBinding, BalancePresenter, BalanceScreenView>(), BalanceScreenView {
    private lateinit var adapter: BalanceAdapter

    override val argsClass: Class<BalanceScreenArgs> = BalanceScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type, so Jackson can restore a ScreenState of
     * BalanceScreenContents.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<BalanceScreenContents>>() {}
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    private fun setupBalanceItemsList() {
        innerContentsBinding.balanceItemsList.setHasFixedSize(true)
        // The adapter is lateinit and showContents assigns items to it, so this setup must run
        // before contents are first shown.
        adapter = BalanceAdapter(onRowClickedListener = { income, year ->
            presenter.onMonthlyIncomeClicked(income.month, year)
        })
        innerContentsBinding.balanceItemsList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = L10n.Account.statisticsTitle
        setupBalanceItemsList()
        actionButton.setDividerVisibility(GONE)
        actionButton.setTitle(L10n.Statistics.withdrawButtonTitle)
    }

    override fun inflateInnerContentsBinding() = ActivityBalanceInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: BalanceScreenContents) {
        super.showContents(contents)
        val contentsAccountBalance = contents.accountBalance
        val balanceItems: MutableList<BalanceItem> = mutableListOf()

        // Example: incomes for years A then B with two months each give header A, total A, month,
        // month, header B, total B, month, month.
        contentsAccountBalance.incomes.forEach { income ->
            val yearlyItems = listOf(
                BalanceItem.YearHeaderItem(income.year.toString()),
                BalanceItem.YearlyIncomeItem(income)
            )

            val monthlyIncomeItems = income.months.map { monthlyIncome ->
                BalanceItem.MonthlyIncomeItem(monthlyIncome, income.year)
            }

            // Maintain the order that the items appear when summed into list.
            balanceItems.addAll(yearlyItems + monthlyIncomeItems)
        }

        // Assigning the whole list lets the adapter diff the old rows against the new ones.
        adapter.items = balanceItems

        innerContentsBinding.balanceSummary.setText(CurrencyUtils.format(contentsAccountBalance.balance))
    }
}
