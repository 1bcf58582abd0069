/*
 * Shows the days of one month as clickable rows in a list. Each Int item is a day-of-month,
 * formatted against yearMonth with the current locale's day formatter, and a tap passes that day
 * to onDayClickedListener. Changing the locale redraws every row.
 */
package dk.talromex.screens.datetimes

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemDatePickerSpinnerDayBinding
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.Formatters
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.time.YearMonth
import java.time.ZoneId

class DatePickerSpinnerDaysAdapter :
    GenericAdapter<Int, ItemDatePickerSpinnerDayBinding>() {

    /**
     * Month that the day numbers are resolved in. bind calls atDay on it, so each item must lie
     * between 1 and this month's length; for example, 30 with a February yearMonth makes atDay
     * throw.
     */
    var yearMonth: YearMonth = YearMonth.now(ZoneId.systemDefault())

    var dateAndTimeLocale: DateAndTimeLocale = DateAndTimeLocale.default
        set(value) {
            val oldValue = field
            field = value
            // Compared by reference, so only assigning a different instance triggers a redraw.
            // notifyDataSetChanged rebinds all rows so they pick up the new formatter.
            if (oldValue !== field) {
                notifyDataSetChanged()
            }
        }

    var onDayClickedListener: (day: Int) -> Unit = {}

    override fun bind(
        item: Int,
        itemViewBinding: ItemDatePickerSpinnerDayBinding,
        position: Int,
    ) {
        itemViewBinding.root.text = Formatters.get(dateAndTimeLocale).dayFormatter.format(yearMonth.atDay(item))
        itemViewBinding.root.setOnClickListener {
            onDayClickedListener(item)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemDatePickerSpinnerDayBinding {
        return ItemDatePickerSpinnerDayBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    /**
     * An Int day is both its own identity and its whole content, so both checks compare by value.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<Int> =
        GenericDiffCallbackBuilder(
            { oldItem, _, newItem, _ ->
                oldItem == newItem
            },
            { oldItem, _, newItem, _ ->
                oldItem == newItem
            }
        )
}
