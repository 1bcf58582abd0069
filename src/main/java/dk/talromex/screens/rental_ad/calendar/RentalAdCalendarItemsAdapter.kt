/*
 * Feeds a RecyclerView with a mixed list of calendar day cells and month header rows, and picks
 * one of two view holders from each item's subtype. Assigning a new item list notifies the adapter
 * in one of two ways. If the first item is unchanged, it notifies position by position. Otherwise
 * it runs a DiffUtil diff. Changing the locale or time zone rebinds every row. Clicks on either
 * kind of row pass the bound item to the constructor callback.
 */
package dk.talromex.screens.rental_ad.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.databinding.ItemRentalAdCalendarItemDayBinding
import dk.talromex.databinding.ItemRentalAdCalendarItemMonthBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.time.ZoneId
import java.time.format.TextStyle

class RentalAdCalendarItemsAdapter(
    private val onRentalAdCalendarItemClicked: (RentalAdCalendarItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<RentalAdCalendarItem> = emptyList()
        set(newValue) {
            val oldValue = field
            field = newValue

            // Cached measure specs in the day cell view are cleared on every assignment, before
            // any change is dispatched.
            RentalAdCalendarDayCellView.resetMeasureSpecs()

            // Same first item: notify per position, otherwise compute a full diff
            if (oldValue.firstOrNull() == newValue.firstOrNull()) {
                // Example: old list of 5 items, new list of 3 with the same first item. Indices 0
                // to 2 are compared one by one. Then the tail check removes 2 items starting at
                // position 3.
                newValue.indices.forEach { index ->
                    val oldItem = oldValue.getOrNull(index)
                    val newItem = newValue[index]

                    when {
                        // The old item is null only when the index is past the end of the old
                        // list, so the item is reported as inserted.
                        oldItem == null -> notifyItemInserted(index)
                        oldItem != newItem -> notifyItemChanged(index)
                    }
                }
                if (newValue.lastIndex < oldValue.lastIndex) {
                    // Remove extra items
                    notifyItemRangeRemoved(newValue.size, oldValue.size - newValue.size)
                }
            } else {
                // Item identity: two days match when both the date and the displayed month are
                // equal, so the same date shown under another month is a different item. Two
                // months match by year and month. A day and a month never match.
                val diffCallback: DiffUtil.Callback = GenericDiffCallbackBuilder<RentalAdCalendarItem>(
                    { oldItem, _, newItem, _ ->
                        when {
                            oldItem is RentalAdCalendarItem.Day && newItem is RentalAdCalendarItem.Day -> {
                                oldItem.date == newItem.date && oldItem.displayedYearMonth == newItem.displayedYearMonth
                            }
                            oldItem is RentalAdCalendarItem.Month && newItem is RentalAdCalendarItem.Month -> {
                                oldItem.yearMonth == newItem.yearMonth
                            }
                            else -> false
                        }
                    },
                    { oldItem, oldPosition, newItem, newPosition ->
                        when {
                            oldItem is RentalAdCalendarItem.Day && newItem is RentalAdCalendarItem.Day -> {
                                oldItem == newItem
                            }
                            oldItem is RentalAdCalendarItem.Month && newItem is RentalAdCalendarItem.Month -> {
                                // A month header with equal data counts as unchanged only if it is
                                // at position 0 in both lists or away from position 0 in both. A
                                // header that moves into or out of the top slot is therefore
                                // rebound.
                                oldItem == newItem && ((oldPosition == 0 && newPosition == 0) || (oldPosition != 0 && newPosition != 0))
                            }
                            else -> false
                        }
                    }
                ).getDiffCallbackForItems(oldValue, newValue)

                // The diff is computed on the calling thread, with move detection left at its
                // default.
                val diffResult = DiffUtil.calculateDiff(diffCallback)
                diffResult.dispatchUpdatesTo(this@RentalAdCalendarItemsAdapter)
            }
        }
    var dateAndTimeLocale: DateAndTimeLocale = DateAndTimeLocale.default
        set(value) {
            val oldValue = field
            field = value

            // Reference comparison: assigning a different instance triggers a full rebind even if
            // it holds equal values. Reassigning the same instance does nothing.
            if (oldValue !== value) {
                notifyDataSetChanged()
            }
        }
    var timeZone: ZoneId = ZoneId.systemDefault()
        set(value) {
            val oldValue = field
            field = value

            // Time zones are compared by equality, so an equal zone does not trigger a rebind.
            if (oldValue != value) {
                notifyDataSetChanged()
            }
        }

    /**
     * The enum ordinal serves as the view type. onCreateViewHolder and onBindViewHolder map it
     * back through ViewType.values(), so both depend on the enum order.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is RentalAdCalendarItem.Day -> ViewType.DAY
            is RentalAdCalendarItem.Month -> ViewType.MONTH
        }.ordinal
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
            ViewType.DAY -> {
                val binding = ItemRentalAdCalendarItemDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RentalAdCalendarItemDayViewHolder(binding)
            }
            ViewType.MONTH -> {
                val binding = ItemRentalAdCalendarItemMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RentalAdCalendarItemMonthViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = ViewType.values()[getItemViewType(position)]
        when (viewType) {
            ViewType.DAY -> bindDay(
                item = items[position] as RentalAdCalendarItem.Day,
                itemViewBinding = (holder as RentalAdCalendarItemDayViewHolder).itemViewBinding,
                position = position
            )
            ViewType.MONTH -> bindMonth(
                item = items[position] as RentalAdCalendarItem.Month,
                itemViewBinding = (holder as RentalAdCalendarItemMonthViewHolder).itemViewBinding
            )
        }
    }

    private fun bindDay(item: RentalAdCalendarItem.Day, itemViewBinding: ItemRentalAdCalendarItemDayBinding, position: Int) {
        // The adapter position modulo 7 is passed to the cell along with the time zone; for
        // example, position 9 gives 2.
        itemViewBinding.root.bind(item, position % 7, timeZone)
        itemViewBinding.root.setOnClickListener {
            onRentalAdCalendarItemClicked(item)
        }
    }

    private fun bindMonth(item: RentalAdCalendarItem.Month, itemViewBinding: ItemRentalAdCalendarItemMonthBinding) {
        val locale = dateAndTimeLocale.javaLocale
        // Full month name in the chosen locale, capitalized for that locale, and then followed by
        // the numeric year.
        val monthName = with(StringUtils) { item.yearMonth.month.getDisplayName(TextStyle.FULL, locale).capitalize(locale) }
        itemViewBinding.root.text = "$monthName ${item.yearMonth.year}"
        itemViewBinding.root.setOnClickListener {
            onRentalAdCalendarItemClicked(item)
        }
    }

    /**
     * Only the ordinals of these entries are used, as RecyclerView view type ids.
     */
    enum class ViewType {
        DAY,
        MONTH
    }

    inner class RentalAdCalendarItemDayViewHolder(val itemViewBinding: ItemRentalAdCalendarItemDayBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    inner class RentalAdCalendarItemMonthViewHolder(val itemViewBinding: ItemRentalAdCalendarItemMonthBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)
}
