/*
 * Renders a list of minute values as clickable labels for the currently selected hour. Each label
 * is formatted with the locale's minute formatter. It is dimmed when restrictedTimeIntervals
 * covers that hour and minute. A click reports the minute through onMinuteClickedListener.
 * Changing any of the four configuration properties rebinds every row, because a row's text and
 * colour depend on them and not only on its item.
 */
package dk.talromex.screens.datetimes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.databinding.ItemTimePickerMinuteBinding
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.Formatters
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.time.LocalTime

class TimePickerMinutesAdapter : GenericAdapter<Int, ItemTimePickerMinuteBinding>() {

    /**
     * Each setter below stores the new value first and redraws all rows only when the value
     * differs, so assigning an equal value does nothing; a full refresh is used because the item
     * list itself is unchanged.
     */
    var dateAndTimeLocale: DateAndTimeLocale = DateAndTimeLocale.default
        set(value) {
            val oldValue = field
            field = value
            if (oldValue != value) notifyDataSetChanged()
        }

    var minuteStep: Int = 15
        set(value) {
            val oldValue = field
            field = value
            if (oldValue != value) notifyDataSetChanged()
        }

    var restrictedTimeIntervals: List<BackendTimeInterval> = emptyList()
        set(value) {
            val oldValue = field
            field = value
            if (oldValue != value) notifyDataSetChanged()
        }

    var hour: Int = 0
        set(value) {
            val oldValue = field
            field = value
            if (oldValue != value) notifyDataSetChanged()
        }

    var onMinuteClickedListener: (minute: Int) -> Unit = {}

    /**
     * Minutes are compared by value for both identity and contents, so a diff only reacts to
     * minutes added or removed; changes to hour, locale or intervals reach rows through the
     * setters' full refresh.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<Int>(
        areItemsTheSame = { i1, _, i2, _ -> i1 == i2 },
        areContentsTheSame = { i1, _, i2, _ -> i1 == i2 }
    )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTimePickerMinuteBinding = ItemTimePickerMinuteBinding.inflate(layoutInflater, parent, false)

    override fun bind(item: Int, itemViewBinding: ItemTimePickerMinuteBinding, position: Int) = with(itemViewBinding) {
        // Only the minute field is formatted, so the hour is fixed at zero; item must be within 0
        // to 59 or LocalTime.of throws.
        root.text = Formatters.get(dateAndTimeLocale).minuteFormatter.format(LocalTime.of(0, item))
        root.setTextColor(
            ContextCompat.getColor(
                /* context = */ root.context,
                /* id = */
                when (with(DateAndTimeExtraExtensions) { restrictedTimeIntervals.covers(LocalTime.of(hour, item)) }) {
                    true -> R.color.gm_gray40
                    false -> R.color.gm_gray100
                }
            )
        )
        root.setOnClickListener { onMinuteClickedListener(item) }
    }
}
