/*
 * Shows an account's income history as a RecyclerView list where every row is a ComposeView.
 * Assigning a new list to items diffs it against the old one through BalanceDiffCallback and sends
 * only the changes to RecyclerView, which then calls onBindViewHolder for the affected positions.
 * Binding picks a Compose layout by the item's subtype: a year row with the year's total, or a
 * tappable month row with its income that reports the month and year to the click callback.
 * Amounts are formatted by CurrencyUtils, and negative amounts are drawn in red.
 */
package dk.talromex.screens_mvp.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.core.logger.Logger
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.view.recycler.adapter.BalanceDiffCallback
import dk.talromex.view.recycler.entity.BalanceItem
import dk.talromex.view.recycler.viewholder.BalanceItemViewHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * logger is only handed to CurrencyUtils.format. onRowClickedListener fires only from month rows.
 */
class BalanceAdapter(
    private val logger: Logger,
    private val onRowClickedListener: (
        monthlyIncome: AccountBalance.Income.MonthlyIncome,
        year: Int,
    ) -> Unit,
) : RecyclerView.Adapter<BalanceItemViewHolder>() {
    var items = listOf<BalanceItem>()
        set(list) {
            // Diff against the previous list so only changed rows are updated
            val oldList = field
            // The backing field is swapped before dispatching so that getItemCount and
            // onBindViewHolder already read the new list when RecyclerView reacts to the
            // notifications; the list starts empty, so the count starts at zero.
            field = list
            // calculateDiff runs on the calling thread, and dispatchUpdatesTo notifies this
            // adapter, so the setter belongs on the main thread.
            DiffUtil.calculateDiff(
                BalanceDiffCallback(
                    oldItems = oldList,
                    newItems = list,
                ),
            ).dispatchUpdatesTo(this)
        }

    override fun getItemCount() = items.size

    /**
     * Year header items and yearly income items share YEAR_HEADER. The returned number is the enum
     * ordinal, so reordering ViewType changes these values.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is BalanceItem.YearHeaderItem, is BalanceItem.YearlyIncomeItem -> ViewType.YEAR_HEADER
        is BalanceItem.MonthlyIncomeItem -> ViewType.MONTHLY_INCOME
    }.ordinal

    override fun onBindViewHolder(
        holder: BalanceItemViewHolder,
        position: Int,
    ) {
        val item = items[position]
        // The casts below hold because onCreateViewHolder always builds its holder around a
        // ComposeView.
        val itemView = holder.itemView

        when (item) {
            // Each year's row shows the year and its total income.
            is BalanceItem.YearHeaderItem -> Unit
            is BalanceItem.YearlyIncomeItem -> bindYearHeaderItem(
                item = item,
                composeView = itemView as ComposeView,
            )
            is BalanceItem.MonthlyIncomeItem -> bindMonthlyIncomeItem(
                item = item,
                composeView = itemView as ComposeView,
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BalanceItemViewHolder {
        // viewType is not read here: every row inflates the same ComposeView layout, and its
        // content is set only at bind time.
        val composeView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_compose_view,
            parent,
            false,
        ) as ComposeView

        return BalanceItemViewHolder.ComposeViewHolder(composeView)
    }

    private fun bindMonthlyIncomeItem(
        item: BalanceItem.MonthlyIncomeItem,
        composeView: ComposeView,
    ) {
        // month and year together pick the first day of that month. LocalDate.of throws
        // DateTimeException if either is outside its valid range.
        val (month, year) = item.income.month to item.year
        val monthLabel = with(StringUtils) {
            // "MMMM yyyy" gives the full month name in the default locale, then the four-digit
            // year. with(StringUtils) brings its capitalize extension into scope.
            LocalDate
                .of(year, month, 1)
                .format(DateTimeFormatter.ofPattern("MMMM yyyy"))
                .capitalize(Locale.getDefault())
        }

        // Both labels are built once per bind, outside setContent, and the composable lambda
        // captures them.
        val incomeLabel = CurrencyUtils.format(item.income.income, logger)

        composeView.setContent {
            TalroMexTheme(isSystemInDarkTheme()) {
                // The click passes the income and year captured at bind time, so a tap reports the
                // item this view was last bound to.
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { onRowClickedListener(item.income, item.year) },
                    content = {
                        Text(
                            text = monthLabel,
                            style = TalroMexTheme.typography.titleS.copy(fontWeight = FontWeight.Bold),
                        )
                        item.income.subtitle?.let { subtitle ->
                            Subtitle(subtitle)
                        }
                    },
                    trailingContent = {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The sign is checked through floatValue: any amount below zero turns
                            // red, while zero and positive amounts keep bodyM's own color.
                            Text(
                                text = incomeLabel,
                                style = TalroMexTheme.typography.bodyM.copy(
                                    color = if (item.income.income.amount.floatValue < 0) {
                                        TalroMexTheme.colors.foregroundRed60
                                    } else {
                                        TalroMexTheme.typography.bodyM.color
                                    },
                                    fontWeight = FontWeight.Bold,
                                ),
                            )

                            // The push arrow is decorative, so it has no content description.
                            Image(
                                painter = painterResource(
                                    id = Assets.Navigation.Cell.push.drawableResId,
                                ),
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
                            )
                        }
                    },
                )
            }
        }
    }

    private fun bindYearHeaderItem(
        item: BalanceItem.YearlyIncomeItem,
        composeView: ComposeView,
    ) {
        // The year total goes through the same formatter as the monthly amounts.
        val incomeLabel = CurrencyUtils.format(item.income.total, logger)

        composeView.setContent {
            TalroMexTheme(isSystemInDarkTheme()) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The spacer sits above each year's cell, which sets every year group apart
                    // from the rows before it.
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing5))
                    Cell(
                        style = Cell.Style.Regular(),
                        content = {
                            Text(
                                text = item.income.year.toString(),
                                style = TalroMexTheme.typography.titleM,
                            )
                            Text(
                                text = incomeLabel,
                                style = TalroMexTheme.typography.bodyM.let { bodyM ->
                                    if (item.income.total.amount.floatValue < 0) {
                                        // Only the color changes for a negative total. The size
                                        // and weight stay those of bodyM.
                                        bodyM.copy(color = TalroMexTheme.colors.foregroundRed60)
                                    } else {
                                        bodyM
                                    }
                                },
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Row categories whose ordinals serve as RecyclerView view types.
     */
    enum class ViewType {
        YEAR_HEADER,
        MONTHLY_INCOME,
    }
}
