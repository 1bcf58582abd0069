/*
 * Shows a modal screen listing yearly and monthly income rows built from the account balance. The
 * base screen class supplies the state, the presenter and the inner binding. onCreate sets the
 * title and builds the adapter, and showContents then flattens each year into a header row
 * followed by its month rows. Tapping a month row hands its month and year to the presenter.
 */
package dk.talromex.screens_mvp.balance

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityBalanceInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.balance.BalanceScreenContents
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.BalanceItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class BalanceActivity :
  Hilt_BalanceActivity<BalanceScreenArgs, BalanceScreenContents, ActivityBalanceInnerContentsBinding, BalancePresenter, BalanceScreenView>(),
  BalanceScreenView {

  override val argsClass = BalanceScreenArgs::class.java

  override val screenActionButtonType = ScreenActionButtonType.NONE

  override val screenToolbarType = ScreenToolbarType.MODAL

  /**
   * The anonymous subclass keeps the full generic type ScreenState<BalanceScreenContents> at
   * runtime, which a plain Class object cannot do.
   */
  override val stateTypeReference: TypeReference<ScreenState<BalanceScreenContents>> =
    object : TypeReference<ScreenState<BalanceScreenContents>>() {}

  /**
   * Assigned in setupBalanceItemsList from onCreate, and it must be set before showContents runs.
   */
  private lateinit var adapter: BalanceAdapter

  //region OVERRIDES

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    supportActionBar?.title = L10n.Statistics.title

    setupBalanceItemsList()
  }

  override fun inflateInnerContentsBinding(): ActivityBalanceInnerContentsBinding =
    ActivityBalanceInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

  override fun showContents(contents: BalanceScreenContents) {
    super.showContents(contents)
    // For example, a year with three months becomes four rows: the yearly row, then three monthly
    // rows that each carry that year.
    adapter.items = (contents.accountBalance.incomes.flatMap { income ->
      listOf(BalanceItem.YearlyIncomeItem(income)) +
              income.months.map { BalanceItem.MonthlyIncomeItem(it, income.year) }
    })
  }

  //endregion

  private fun setupBalanceItemsList() {
    innerContentsBinding.balanceItemsList.setHasFixedSize(true)
    // The click callback passes the month of the tapped item together with its year.
    adapter = BalanceAdapter(logger) { monthItem, year ->
      presenter.onMonthlyIncomeClicked(monthItem.month, year)
    }

    innerContentsBinding.balanceItemsList.adapter = adapter
  }
}
