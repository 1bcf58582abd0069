/*
 * Binds one row per hour for a time picker list. Each row shows the hour formatted for the current
 * locale and is greyed out when the restricted intervals cover that whole hour. Clicking a row
 * reports the hour. Changing the locale, the minute step or the restrictions rebinds every row,
 * because bind reads all three.
 */
package dk.talromex.screens.datetimes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.databinding.ItemTimePickerHourBinding
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.Formatters
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.time.LocalTime

class TimePickerHoursAdapter : GenericAdapter<Int, ItemTimePickerHourBinding>() {

  var dateAndTimeLocale: DateAndTimeLocale = DateAndTimeLocale.default
    set(value) {
      val oldValue = field
      field = value
      // Only a real change triggers the full rebind, so assigning an equal value does nothing.
      if (oldValue != value) notifyDataSetChanged()
    }

  var minuteStep = 15
    set(value) {
      val oldValue = field
      field = value
      if (oldValue != value) notifyDataSetChanged()
    }

  /**
   * The default is a no-op, so clicks made before a listener is set are ignored.
   */
  var onHourClickedListener: (Int) -> Unit = {}

  var restrictedTimeIntervals: List<BackendTimeInterval> = emptyList()
    set(value) {
      val oldValue = field
      field = value
      if (oldValue != value) notifyDataSetChanged()
    }

  override val diffCallbackBuilder = GenericDiffCallbackBuilder<Int>(
    areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
    areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
  )

  override fun inflateItemViewBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
  ): ItemTimePickerHourBinding {
    return ItemTimePickerHourBinding.inflate(layoutInflater, parent, false)
  }

  /**
   * The item must be in 0..23, or LocalTime.of throws DateTimeException.
   */
  override fun bind(item: Int, itemViewBinding: ItemTimePickerHourBinding, position: Int) {
    val hour = item
    itemViewBinding.root.text = Formatters[dateAndTimeLocale].hourFormatter.format(
      LocalTime.of(
        hour,
        0
      )
    )

    // The hour is greyed out when its whole span (down to the last selectable minute) is restricted
    val intervalForHour =
      with(DateAndTimeExtraExtensions) { LocalTime.of(hour, 59).floorToMinuteStep(minuteStep) }.let {
        BackendTimeInterval(
          fromTime = LocalTime.of(hour, 0),
          toTime = it
        )
      }

    // A covered hour only changes colour to gm_gray40 instead of gm_gray100. Its click listener is
    // still set below.
    val isCovered =
      with(DateAndTimeExtraExtensions) { restrictedTimeIntervals.covers(intervalForHour) }

    itemViewBinding.root.setTextColor(
      ContextCompat.getColor(
        itemViewBinding.root.context,
        if (isCovered) R.color.gm_gray40 else R.color.gm_gray100
      )
    )

    itemViewBinding.root.setOnClickListener {
      // The property is read when the row is clicked, so a listener assigned later takes effect
      // without a rebind.
      onHourClickedListener(hour)
    }
  }
}
