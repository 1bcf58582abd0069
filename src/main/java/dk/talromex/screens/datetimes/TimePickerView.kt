/*
 * Shows an hour list and a minute list as snapping RecyclerViews and turns their centred items
 * into a LocalTime. bind fills both lists from a TimePickerConfiguration and scrolls them to its
 * time. Once both lists rest, updateSelectedTime reads the snapped items, clamps the time to the
 * configured range and sanitizes it. An unchanged time goes to timeSelectedListener; otherwise
 * bind runs again with smooth scrolling, and the check repeats when that scroll settles.
 */
package dk.talromex.screens.datetimes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import dk.talromex.databinding.ViewTimePickerBinding
import java.time.LocalTime

class TimePickerView : FrameLayout {

    /**
     * True only while bind runs, so scroll callbacks raised synchronously by its scrolls are
     * ignored; callbacks after bind returns still reach updateSelectedTime.
     */
    private var bindingInProgress = false

    /**
     * Set by bind and read by updateSelectedTime, so bind has to run before either list can settle
     * on a selection.
     */
    private lateinit var timePickerConfiguration: TimePickerConfiguration

    private val hoursListViewLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    private val hoursListViewLinearSnapHelper = LinearSnapHelper()

    private val minutesListViewLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
    private val minutesListViewLinearSnapHelper = LinearSnapHelper()

    private val timePickerHoursAdapter = TimePickerHoursAdapter()
    private val timePickerMinutesAdapter = TimePickerMinutesAdapter()

    var timeSelectedListener: (LocalTime) -> Unit = {}

    private val viewBinding: ViewTimePickerBinding =
        ViewTimePickerBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Wires both lists after inflation from layout XML: tapping an item smooth-scrolls it to the
     * centre, the snap helper lands on one item, and every scroll state change asks
     * updateSelectedTime, which acts only when both lists are idle.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        viewBinding.hoursListView.layoutManager = hoursListViewLayoutManager
        timePickerHoursAdapter.onHourClickedListener = { hour ->
            val index = timePickerHoursAdapter.items.indexOf(hour)
            if (index != -1) {
                viewBinding.hoursListView.smoothScrollToPosition(index)
            }
        }
        viewBinding.hoursListView.adapter = timePickerHoursAdapter
        hoursListViewLinearSnapHelper.attachToRecyclerView(viewBinding.hoursListView)
        viewBinding.hoursListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                updateSelectedTime()
            }
        })

        viewBinding.minutesListView.layoutManager = minutesListViewLayoutManager
        timePickerMinutesAdapter.onMinuteClickedListener = { minute ->
            val index = timePickerMinutesAdapter.items.indexOf(minute)
            if (index != -1) {
                viewBinding.minutesListView.smoothScrollToPosition(index)
            }
        }
        viewBinding.minutesListView.adapter = timePickerMinutesAdapter
        minutesListViewLinearSnapHelper.attachToRecyclerView(viewBinding.minutesListView)
        viewBinding.minutesListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                updateSelectedTime()
            }
        })
    }

    private fun bindHours(timePickerConfiguration: TimePickerConfiguration, smoothScroll: Boolean) {
        timePickerHoursAdapter.dateAndTimeLocale = timePickerConfiguration.dateAndTimeLocale
        timePickerHoursAdapter.minuteStep = timePickerConfiguration.minuteStep
        timePickerHoursAdapter.restrictedTimeIntervals = timePickerConfiguration.restrictedTimeIntervals

        // Hours run inclusive from minTime.hour to maxTime.hour; with 08:30 to 17:15 that is
        // 8..17, ten items.
        val hours = (timePickerConfiguration.minTime.hour..timePickerConfiguration.maxTime.hour).toList()
        timePickerHoursAdapter.items = hours

        val selectedHour = timePickerConfiguration.time.hour
        // Clamps the hour into the list: with 8..17, hour 7 gives index 0, hour 20 gives 9, hour
        // 12 gives 4; an empty list yields 0.
        val index = when {
            hours.isEmpty() || selectedHour <= hours.first() -> 0
            selectedHour >= hours.last() -> hours.lastIndex
            else -> hours.indexOf(selectedHour)
        }
        if (smoothScroll) {
            viewBinding.hoursListView.smoothScrollToPosition(index)
        } else {
            viewBinding.hoursListView.scrollToPosition(index)
        }
    }

    private fun bindMinutes(timePickerConfiguration: TimePickerConfiguration, smoothScroll: Boolean) {
        timePickerMinutesAdapter.dateAndTimeLocale = timePickerConfiguration.dateAndTimeLocale
        timePickerMinutesAdapter.hour = timePickerConfiguration.time.hour
        timePickerMinutesAdapter.minuteStep = timePickerConfiguration.minuteStep
        timePickerMinutesAdapter.restrictedTimeIntervals = timePickerConfiguration.restrictedTimeIntervals

        // Only boundary hours are trimmed: in an 08:30 to 17:15 range, hour 8 starts at minute 30,
        // hour 17 ends at 15, other hours span 0..59.
        val minuteFrom = when (timePickerConfiguration.time.hour) {
            timePickerConfiguration.minTime.hour -> timePickerConfiguration.minTime.minute
            else -> 0
        }
        val minuteTo = when (timePickerConfiguration.time.hour) {
            timePickerConfiguration.maxTime.hour -> timePickerConfiguration.maxTime.minute
            else -> 59
        }
        // Kotlin's step needs a positive minuteStep; step 15 over 30..59 gives 30, 45.
        val minutes = (minuteFrom..minuteTo step timePickerConfiguration.minuteStep).toList()
        timePickerMinutesAdapter.items = minutes

        val selectedMinute = timePickerConfiguration.time.minute
        // A minute between steps rounds down: with 0, 15, 30, 45 and minute 20, the first item
        // above 20 is at index 2, so index 1 (15) is chosen; minutes past the last item take the
        // last index.
        val index = when {
            minutes.isEmpty() || selectedMinute <= minutes.first() -> 0
            selectedMinute >= minutes.last() -> minutes.lastIndex
            else -> minutes.indexOfFirst { it > selectedMinute } - 1
        }
        if (smoothScroll) {
            viewBinding.minutesListView.smoothScrollToPosition(index)
        } else {
            viewBinding.minutesListView.scrollToPosition(index)
        }
    }

    private fun updateSelectedTime() {
        if (bindingInProgress ||
            viewBinding.hoursListView.scrollState != androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE ||
            viewBinding.minutesListView.scrollState != androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
        ) {
            return
        }

        // A missing snap view or an out-of-range position gives null, and then nothing is
        // reported.
        val selectedHour = hoursListViewLinearSnapHelper.findSnapView(hoursListViewLayoutManager)?.let { centerView ->
            hoursListViewLayoutManager.getPosition(centerView)
        }?.let { index -> timePickerHoursAdapter.items.getOrNull(index) }
        val selectedMinute = minutesListViewLinearSnapHelper.findSnapView(minutesListViewLayoutManager)?.let { centerView ->
            minutesListViewLayoutManager.getPosition(centerView)
        }?.let { index -> timePickerMinutesAdapter.items.getOrNull(index) }

        if (selectedHour != null && selectedMinute != null) {
            val selectedTime = LocalTime.of(selectedHour, selectedMinute)
            // Clamping runs before sanitize: if hours are scrolled from 9 to 8 while minutes still
            // show 15, 08:15 becomes 08:30 in an 08:30 to 17:15 range, differs from the picked
            // time and triggers a rebind that scrolls back.
            val newTimePickerConfiguration = timePickerConfiguration.copy(
                time = selectedTime.coerceIn(
                    timePickerConfiguration.minTime,
                    timePickerConfiguration.maxTime
                )
            ).sanitize()
            // Scroll back to a valid time if the selection had to be adjusted
            if (newTimePickerConfiguration.time == selectedTime) {
                timeSelectedListener.invoke(newTimePickerConfiguration.time)
            } else {
                bind(newTimePickerConfiguration, smoothScroll = true)
            }
        }
    }

    /**
     * smoothScroll false jumps straight to the time, true animates there. Minutes are rebuilt only
     * here, so their range follows the hour of the given configuration, not the hour currently
     * scrolled to.
     */
    fun bind(timePickerConfiguration: TimePickerConfiguration, smoothScroll: Boolean = false) {
        bindingInProgress = true

        this.timePickerConfiguration = timePickerConfiguration
        bindHours(timePickerConfiguration, smoothScroll)
        bindMinutes(timePickerConfiguration, smoothScroll)

        bindingInProgress = false
    }
}
