/*
 * Feeds a RecyclerView a mixed list of calendar day cells and month headings, inflating one view
 * binding per view type and styling each day by its selection style. Assigning items diffs the new
 * list against the previous one and dispatches fine-grained updates. How items are matched depends
 * on whether both lists start with the same item. Changing dateAndTimeLocale rebinds everything so
 * month names follow the new locale. Clicks on either kind of cell go back through the constructor
 * callback.
 */
package dk.talromex.screens.datetimes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R as AppResources
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.components.R as ComponentResources
import dk.talromex.databinding.ItemCalendarItemDayBinding
import dk.talromex.databinding.ItemCalendarItemMonthBinding
import dk.talromex.legacy.utils.StringUtils.capitalize
import dk.talromex.screens.datetimes.CalendarItem.Day
import dk.talromex.screens.datetimes.CalendarItem.Month
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.view.recycler.adapter.GenericDiffCallback
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import androidx.core.content.ContextCompat
import java.time.format.TextStyle

class CalendarItemsAdapter(
    private val onCalendarItemClicked: (CalendarItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The old list is captured before field is replaced, so the diff runs old against new.
     */
    var items: List<CalendarItem> = emptyList()
        set(value) {
            val oldItems = field
            field = value

            val isSameContentInBothListsFunction: (GenericDiffCallback, CalendarItem, Int, CalendarItem, Int) -> Boolean = when {
                // Equal first items select matching by position, and two empty lists count as
                // equal because both give null. Any other start selects matching by date or month,
                // which lets DiffUtil report moves.
                oldItems.firstOrNull() == value.firstOrNull() -> ::isSameIndex
                else -> ::isSameDayOrMonth
            }
            val diffCallback = GenericDiffCallbackBuilder<CalendarItem>(
                areItemsTheSame = isSameContentInBothListsFunction,
                areContentsTheSame = ::areContentsEqual
            ).getDiffCallbackForItems(
                oldItemList = oldItems,
                newItemList = value
            )
            // This must run after field is set, because the dispatched notifications make
            // RecyclerView read items again.
            DiffUtil.calculateDiff(diffCallback)
                .dispatchUpdatesTo(this)
        }

    var dateAndTimeLocale: DateAndTimeLocale = DateAndTimeLocale.default
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            val oldValue = field
            field = value
            // This is a reference comparison: a distinct but equal locale object still causes a
            // full rebind, while the same instance does nothing.
            if (oldValue !== value) {
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getItemViewType, so indexing values() maps it back
        // to the enum.
        return when (ViewType.values()[viewType]) {
            ViewType.DAY -> ItemCalendarItemDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::CalendarItemDayViewHolder)
            ViewType.MONTH -> ItemCalendarItemMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::CalendarItemMonthViewHolder)
        }
    }

    override fun getItemCount() = items.size

    /**
     * Returns an ordinal rather than the enum, as the adapter API needs an Int.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is CalendarItem.Day -> ViewType.DAY
        is CalendarItem.Month -> ViewType.MONTH
    }.ordinal

    /**
     * The casts rely on the holder having been created for the view type that this position's item
     * yields.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (ViewType.values()[getItemViewType(position)]) {
        ViewType.DAY -> bindDay(
            item = items[position] as CalendarItem.Day,
            itemViewBinding = (holder as CalendarItemDayViewHolder).itemViewBinding
        )
        ViewType.MONTH -> bindMonth(
            item = items[position] as CalendarItem.Month,
            itemViewBinding = (holder as CalendarItemMonthViewHolder).itemViewBinding,
            position = position
        )
    }

    // Bind

    private fun bindDay(item: CalendarItem.Day, itemViewBinding: ItemCalendarItemDayBinding) {
        // Layout
        with(itemViewBinding.dayNumberTextView) {
            // Invisible days leave their grid slot blank; every other style shows the day of
            // month, for example 7 for the 7th.
            text = when (item.style) {
                Day.Style.SELECTION_STANDALONE,
                Day.Style.SELECTION_INTERVAL_START,
                Day.Style.SELECTION_INTERVAL_MIDDLE,
                Day.Style.SELECTION_INTERVAL_END,
                Day.Style.UNAVAILABLE,
                Day.Style.AVAILABLE -> item.date.dayOfMonth.toString()
                Day.Style.INVISIBLE -> ""
            }
            // Resource id 0 clears any background left over from a recycled view.
            setBackgroundResource(
                when (item.style) {
                    Day.Style.SELECTION_STANDALONE,
                    Day.Style.SELECTION_INTERVAL_START,
                    Day.Style.SELECTION_INTERVAL_END -> AppResources.drawable.background_calendar_item_day_text_selected
                    Day.Style.SELECTION_INTERVAL_MIDDLE,
                    Day.Style.INVISIBLE,
                    Day.Style.AVAILABLE,
                    Day.Style.UNAVAILABLE -> 0
                }
            )
            setTextColor(
                itemViewBinding.root.context.getColor(
                    when (item.style) {
                        Day.Style.SELECTION_STANDALONE,
                        Day.Style.SELECTION_INTERVAL_START,
                        Day.Style.SELECTION_INTERVAL_END -> AppResources.color.gm_gray0
                        Day.Style.SELECTION_INTERVAL_MIDDLE,
                        Day.Style.AVAILABLE -> AppResources.color.gm_gray100
                        Day.Style.UNAVAILABLE,
                        Day.Style.INVISIBLE -> AppResources.color.gm_gray40
                    }
                )
            )
        }

        // Restricted icon
        itemViewBinding.dayRestrictedImageView.visibility = when {
            // The restricted icon shows only for a day that has restricted intervals and is
            // neither invisible nor unavailable.
            !item.hasRestrictedTimeIntervals -> View.GONE
            item.style in listOf(Day.Style.INVISIBLE, Day.Style.UNAVAILABLE) -> View.GONE
            else -> View.VISIBLE
        }

        // The root background draws the band that joins an interval, with separate start, middle
        // and end pieces. A standalone selection gets none here, because its highlight is the
        // circle behind the text.
        itemViewBinding.root.apply {
            // Selection
            setBackgroundResource(
                when (item.style) {
                    Day.Style.SELECTION_STANDALONE,
                    Day.Style.INVISIBLE,
                    Day.Style.UNAVAILABLE,
                    Day.Style.AVAILABLE -> 0
                    Day.Style.SELECTION_INTERVAL_START -> AppResources.drawable.background_calendar_item_day_selection_interval_start
                    Day.Style.SELECTION_INTERVAL_MIDDLE -> AppResources.drawable.background_calendar_item_day_selection_interval_middle
                    Day.Style.SELECTION_INTERVAL_END -> AppResources.drawable.background_calendar_item_day_selection_interval_end
                }
            )

            // Touchable/foreground/ripple
            foreground = when {
                // A day whose date lies outside the displayed month, such as 31 March in the April
                // grid, gets no ripple. Its click listener below is still attached.
                item.date.toYearMonth() != item.displayedYearMonth -> null
                else -> ContextCompat.getDrawable(
                    itemViewBinding.root.context,
                    ComponentResources.drawable.foreground_selectable_circle
                )
            }
        }

        // Click handler
        itemViewBinding.root.setOnClickListener {
            onCalendarItemClicked(item)
        }
    }

    private fun bindMonth(item: CalendarItem.Month, itemViewBinding: ItemCalendarItemMonthBinding, position: Int) {
        val javaLocale = dateAndTimeLocale.javaLocale
        itemViewBinding.root.text = "${item.yearMonth.month
            .getDisplayName(TextStyle.FULL, javaLocale)
            .capitalize(javaLocale)} ${item.yearMonth.year}"

        (itemViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The first heading sits flush at the top, and later headings get spacing above them.
            // Because this depends on position, areContentsEqual treats a heading that moves to or
            // from index 0 as changed.
            topMargin = if (position == 0) {
                0
            } else {
                itemViewBinding.root.context.resources.getDimensionPixelSize(ComponentResources.dimen.gc_spacing5)
            }
            setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
        }

        itemViewBinding.root.setOnClickListener {
            onCalendarItemClicked(item)
        }
    }

    // View holder

    inner class CalendarItemDayViewHolder(
        val itemViewBinding: ItemCalendarItemDayBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root)

    inner class CalendarItemMonthViewHolder(
        val itemViewBinding: ItemCalendarItemMonthBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root)

    // Diffing

    private fun isSameIndex(
        builder: GenericDiffCallback,
        oldItem: CalendarItem,
        oldPosition: Int,
        newItem: CalendarItem,
        newPosition: Int
    ): Boolean = oldPosition == newPosition

    private fun isSameDayOrMonth(
        builder: GenericDiffCallback,
        oldItem: CalendarItem,
        oldPosition: Int,
        newItem: CalendarItem,
        newPosition: Int
    ): Boolean = when {
        oldItem is Day && newItem is Day -> {
            // Days match only with the same date and the same displayed month, since one date can
            // appear in more than one displayed month.
            oldItem.date == newItem.date && oldItem.displayedYearMonth == newItem.displayedYearMonth
        }
        oldItem is Month && newItem is Month -> {
            oldItem.yearMonth == newItem.yearMonth
        }
        else -> false
    }

    private fun areContentsEqual(
        builder: GenericDiffCallback,
        oldItem: CalendarItem,
        oldPosition: Int,
        newItem: CalendarItem,
        newPosition: Int
    ): Boolean = when {
        oldItem is Day && newItem is Day -> {
            oldItem == newItem
        }
        oldItem is Month && newItem is Month -> {
            oldItem == newItem && (
                when {
                    // Crossing between index 0 and a nonzero index counts as a change, so
                    // bindMonth runs again and fixes the top margin. For example, old position 0
                    // and new position 3 gives false.
                    oldPosition == 0 && newPosition == 0 -> true
                    oldPosition != 0 && newPosition != 0 -> true
                    else -> false
                }
            )
        }
        else -> false
    }

    // View type

    enum class ViewType {
        DAY,
        MONTH
    }
}
