/*
 * Lets the user pick a from-time and a to-time in two cells, each opening a time picker that moves
 * in 15-minute steps. The state is a partial interval in which either end may be missing. Each
 * pick copies the new end in, reorders the pair with withOrderedTime, re-renders both cells and
 * then notifies the listener, but only when both ends are set. bind(partial) and reset replace the
 * state and re-render without notifying. Tapping a cell casts the context to AppCompatActivity, so
 * the view must be created with an activity of that type as its context.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTimeIntervalOption
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.withOrderedTime
import dk.talromex.databinding.ViewTimeIntervalBinding
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.view.dialogs.DateAndTimeDialogs

@Suppress("MemberVisibilityCanBePrivate")
class TimeIntervalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Responsible for allowing the users to pick a new from-time or to-time and making sure that
     * the interval chosen is valid, see [PartialBackendTimeInterval.withOrderedTime].
     */
    private val viewBinding: ViewTimeIntervalBinding = ViewTimeIntervalBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Triggered when the user has picked a new from or to time.
     */
    var timeIntervalUpdatedListener: ((BackendTimeInterval) -> Unit)? = null

    /**
     * Notifies the listener with the interval, if it is complete.
     */
    private fun notifyListeners() {
        partialTimeInterval.toBackendTimeIntervalOption()?.let {
            timeIntervalUpdatedListener?.invoke(it)
        }
    }

    /**
     * Resets the state and re-renders the UI
     */
    fun reset() {
        // Neither this method nor bind calls the listener, so only picks made by the user reach
        // timeIntervalUpdatedListener.
        partialTimeInterval = PartialBackendTimeInterval.EMPTY
        bind()
    }

    /**
     * Updates the state of the backend time interval and re-renders the UI
     */
    fun bind(partialTimeInterval: PartialBackendTimeInterval) {
        this.partialTimeInterval = partialTimeInterval
        bind()
    }

    /**
     * Declared above init, so its initializer runs before reset() renders from it.
     */
    private var partialTimeInterval: PartialBackendTimeInterval = PartialBackendTimeInterval.EMPTY

    init {
        reset()

        viewBinding.fromCell.setOnClickListener {
            // The picker opens at the from-time, or at the start of day when there is none. The
            // current to-time is passed as the only disabled time, and the list is empty when
            // there is no to-time. The pick is copied in and reordered before bind and
            // notifyListeners run, so both see the new interval.
            DateAndTimeDialogs.showTimePicker(
                context as AppCompatActivity,
                titleRes = R.string.key_exchange_day_select_time,
                selectedTime = partialTimeInterval.fromTime ?: DateAndTimeConstants.START_OF_DAY_TIME,
                timeInterval = PartialBackendTimeInterval(fromTime = null, toTime = partialTimeInterval.toTime),
                minuteStep = MINUTE_STEP,
                disabledTimes = partialTimeInterval.toTime?.let { listOf(partialTimeInterval.toTime!!) } ?: listOf(),
                onTimeSetListener = {
                    partialTimeInterval = partialTimeInterval.copy(fromTime = it).withOrderedTime()
                    bind()
                    notifyListeners()
                },
                null
            )
        }

        viewBinding.toCell.setOnClickListener {
            // The picker opens at the to-time, else at the from-time, else at the start of day.
            // For example, with a from-time of 09:00 and no to-time, it opens at 09:00.
            val startTime = (partialTimeInterval.toTime ?: partialTimeInterval.fromTime)
            DateAndTimeDialogs.showTimePicker(
                context as AppCompatActivity,
                titleRes = R.string.key_exchange_day_select_time,
                selectedTime = startTime ?: DateAndTimeConstants.START_OF_DAY_TIME,
                timeInterval = PartialBackendTimeInterval(fromTime = partialTimeInterval.fromTime, toTime = null),
                minuteStep = MINUTE_STEP,
                disabledTimes = partialTimeInterval.fromTime?.let { listOf(partialTimeInterval.fromTime!!) } ?: listOf(),
                onTimeSetListener = {
                    partialTimeInterval = partialTimeInterval.copy(toTime = it).withOrderedTime()
                    bind()
                    notifyListeners()
                },
                null
            )
        }
    }

    private fun bind() {
        // A missing end is shown as an empty cell.
        viewBinding.fromCell.setText(partialTimeInterval.fromTime?.toPresentationString() ?: "")
        viewBinding.toCell.setText(partialTimeInterval.toTime?.toPresentationString() ?: "")
    }

    companion object {
        private const val MINUTE_STEP = 15
    }
}
