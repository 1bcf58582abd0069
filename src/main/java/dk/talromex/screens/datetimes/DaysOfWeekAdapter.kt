/*
 * Shows the seven weekday labels in an order that starts on the locale's first day of the week.
 * Setting dateAndTimeLocale rebuilds the private item list. Assigning that list triggers a full
 * rebind, so the labels are also reformatted for the new locale.
 */
package dk.talromex.screens.datetimes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.databinding.ItemDayOfWeekBinding
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import java.time.DayOfWeek
import java.time.temporal.WeekFields

class DaysOfWeekAdapter :
    RecyclerView.Adapter<DaysOfWeekAdapter.DayOfWeekViewHolder>() {

    companion object {
        private const val NUM_DAYS_IN_WEEK = 7
    }

    private var items: List<DayOfWeek> = listOf()
        set(value) {
            field = value
            // Every assignment redraws every row, because no diffing is done.
            notifyDataSetChanged()
        }

    var dateAndTimeLocale: DateAndTimeLocale = DateAndTimeLocale.default
        set(value) {
            val oldValue = field
            field = value
            // The initial default never passes through this setter, so items stay empty until the
            // first assignment. The isEmpty check makes sure that assigning the default locale
            // still builds the week.
            if (oldValue != value || items.isEmpty()) {
                val firstDayOfWeek: Int = WeekFields
                    .of(value.javaLocale)
                    .firstDayOfWeek
                    .value

                // Items are reassigned even when the first weekday has not changed, so that the
                // labels are reformatted for the new locale.
                items = (0..6).map { index ->
                    val dayOfWeekValue = (((firstDayOfWeek + index) - 1) % NUM_DAYS_IN_WEEK) + 1
                    DayOfWeek.of(dayOfWeekValue)
                }
            }
        }

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(
        holder: DayOfWeekViewHolder,
        position: Int
    ) {
        val dayOfWeek = items[position]
        holder.itemViewBinding.dayOfWeekTextView.text = dayOfWeek.toPresentationString(
            formattingSize = FormattingSize.SMALL,
            locale = dateAndTimeLocale
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayOfWeekViewHolder =
        DayOfWeekViewHolder(
            ItemDayOfWeekBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class DayOfWeekViewHolder(
        val itemViewBinding: ItemDayOfWeekBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root)
}
