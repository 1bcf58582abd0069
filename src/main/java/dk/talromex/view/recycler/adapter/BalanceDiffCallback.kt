package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.view.recycler.entity.BalanceItem

/**
 * Rows are the same row when they are of the same kind for the same year (and month); their
 * contents are the same when the rows are equal.
 */
class BalanceDiffCallback(
    private val oldItems: List<BalanceItem>,
    private val newItems: List<BalanceItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when {
            oldItem is BalanceItem.YearHeaderItem && newItem is BalanceItem.YearHeaderItem ->
                oldItem.title == newItem.title
            oldItem is BalanceItem.YearlyIncomeItem && newItem is BalanceItem.YearlyIncomeItem ->
                oldItem.income.year == newItem.income.year
            oldItem is BalanceItem.MonthlyIncomeItem && newItem is BalanceItem.MonthlyIncomeItem ->
                oldItem.year == newItem.year && oldItem.income.month == newItem.income.month
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
