/*
 * Displays the flattened balance rows in a RecyclerView with three row kinds: a section title for
 * a year, a label cell for the yearly total, and a clickable cell per month. Each BalanceItem
 * subtype maps to a ViewType whose ordinal is the view type int. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the view back to fill it.
 */
package dk.talromex.screens.balance

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import dk.talromex.R
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.BalanceDiffCallback
import dk.talromex.view.recycler.entity.BalanceItem
import dk.talromex.view.recycler.viewholder.BalanceItemViewHolder
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.component.LabelRightCell
import dk.talromex.view.widget.component.SectionTitle

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

import org.threeten.bp.LocalDate

class BalanceAdapter(
    private val onRowClickedListener: (AccountBalance.Income.MonthlyIncome, year: Int) -> Unit
) : RecyclerView.Adapter<BalanceItemViewHolder>() {
    enum class ViewType {
        YEAR_HEADER,
        YEARLY_INCOME,
        MONTHLY_INCOME
    }

    /**
     * The setter stores the new list before dispatching, so bind calls triggered by the diff read
     * the new rows; BalanceDiffCallback decides which rows count as the same.
     */
    var items: List<BalanceItem> = emptyList()
        set(newItems) {
            val oldItems = field
            field = newItems

            // Compute the diff between the old and new list and dispatch it to this adapter.
            DiffUtil.calculateDiff(BalanceDiffCallback(oldItems, newItems)).dispatchUpdatesTo(this)
        }

    private fun bindMonthlyIncomeItem(item: BalanceItem.MonthlyIncomeItem, cell: BaseCell) {
        val monthlyIncome = item.income

        val dateFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
        // Day 1 only makes the date valid; a month outside 1 to 12 makes LocalDate.of throw.
        val monthTitle = LocalDate.of(item.year, monthlyIncome.month, 1).format(dateFormatter)
        // Month names can come out lowercase depending on the locale, so the title is capitalized
        // with the default locale.
        cell.setTitle(with(StringUtils) { monthTitle.capitalize(Locale.getDefault()) })

        cell.setSubtitle(CurrencyUtils.format(monthlyIncome.income.amount.floatValue, monthlyIncome.income.currency))
        cell.setIcon(Assets.Navigation.Cell.modal.getDrawableWithTintColorRes(cell.context, R.color.gm_gray70))
        // The listener gets the row's year alongside the monthly income, and the activity forwards
        // it to the presenter with the month.
        cell.setOnClickListener {
            onRowClickedListener.invoke(monthlyIncome, item.year)
        }
    }

    private fun bindYearHeaderItem(item: BalanceItem.YearHeaderItem, cell: SectionTitle) {
        cell.setText(item.title)
    }

    private fun bindYearlyIncomeItem(item: BalanceItem.YearlyIncomeItem, cell: LabelRightCell) {
        val yearlyIncome = item.income

        cell.setTitle(L10n.Statistics.yearlyIncomeTitle)
        cell.setValue(CurrencyUtils.format(yearlyIncome.total.amount.floatValue, yearlyIncome.total.currency))
        cell.setValueColor(LabelRightCell.ValueColor.GREEN_60)
    }

    override fun getItemCount() = items.size

    /**
     * The when is an expression, so it must cover every BalanceItem subtype; the enum ordinal
     * becomes the int that RecyclerView passes back to onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BalanceItem.YearHeaderItem -> ViewType.YEAR_HEADER
            is BalanceItem.YearlyIncomeItem -> ViewType.YEARLY_INCOME
            is BalanceItem.MonthlyIncomeItem -> ViewType.MONTHLY_INCOME
        }.ordinal
    }

    /**
     * Each cast relies on onCreateViewHolder having inflated the view for this item's type; a
     * mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BalanceItemViewHolder, position: Int) {
        when (val item = items[position]) {
            is BalanceItem.YearHeaderItem -> bindYearHeaderItem(item, holder.itemView as SectionTitle)
            is BalanceItem.YearlyIncomeItem -> bindYearlyIncomeItem(item, holder.itemView as LabelRightCell)
            is BalanceItem.MonthlyIncomeItem -> bindMonthlyIncomeItem(item, holder.itemView as BaseCell)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceItemViewHolder {
        // Reverses the ordinal from getItemViewType; each layout's root must be the cast cell
        // type, or the cast after inflation fails.
        return when (ViewType.values()[viewType]) {
            ViewType.YEAR_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_section_title, parent, false) as SectionTitle
                BalanceItemViewHolder.YearHeaderViewHolder(view)
            }
            ViewType.YEARLY_INCOME -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_label_right_cell, parent, false) as LabelRightCell
                BalanceItemViewHolder.YearlyIncomeItemViewHolder(view)
            }
            ViewType.MONTHLY_INCOME -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_base_cell, parent, false) as BaseCell
                BalanceItemViewHolder.IncomeItemViewHolder(view)
            }
        }
    }
}
