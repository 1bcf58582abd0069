/*
 * Shows a month calendar for choosing a ride date, plus a time cell and a proceed button. The
 * calendar opens on the current month, starts weeks on Monday and blocks days before today. The
 * hosting screen wires up clicks through the listener setters. It opens the time picker with
 * showTimeDialog and passes the chosen time back through setTime.
 */
package dk.talromex.legacy.views.ride.create

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.roomorama.caldroid.CaldroidFragment
import dk.talromex.R
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedCalendar
import dk.talromex.databinding.ViewPickDatesBinding
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.view.dialogs.DateAndTimeDialogs
import java.time.LocalDate
import java.time.LocalTime

class PickDatesView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

	/**
	 * Declared above init so the layout, including the calendar container, is inflated and
	 * attached to this view before the fragment transaction is built.
	 */
	private val viewBinding: ViewPickDatesBinding = ViewPickDatesBinding.inflate(LayoutInflater.from(context), this, true)

	val calendarFragment : CaldroidFragment = CaldroidFragment()

    init {
		// Background drawable for the selected calendar day
		CaldroidFragment.selectedBackgroundDrawable = R.drawable.calendar_background_selected_blue
        val args = Bundle()
		val today = LocalDate.now()
		args.putInt("month", today.monthValue)
		args.putInt("year", today.year)
		args.putInt("startDayOfWeek", CaldroidFragment.MONDAY)
	    calendarFragment.arguments = args
	    // Days before today can't be picked: if today is the 14th, the 1st to the 13th of the
	    // shown month are blocked.
	    calendarFragment.setMinDate(today.toLocalizedCalendar())
		// The cast throws ClassCastException when the view is inflated with any context that is
		// not an AppCompatActivity, such as a wrapped theme context.
		val tx = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
	    tx.replace(R.id.layout_calendar, calendarFragment)
		// commit schedules the transaction rather than running it at once, so the fragment is not
		// yet attached when this constructor returns.
		tx.commit()
    }

    fun setOnClickProceedListener(listener: () -> Unit) = with(viewBinding) {
        proceedButton.setOnClickListener { listener() }
    }

    fun setOnClickTimeListener(listener: () -> Unit) {
        viewBinding.timeCell.setOnClickListener { listener() }
    }

    fun setProceedEnabled(value: Boolean) = with(viewBinding) {
        proceedButton.isEnabled = value
    }

	fun setTime(time: LocalTime) = with(viewBinding) {
        // Only changes the shown label; the time passed to the next showTimeDialog call is up to
        // the caller.
        timeCell.value = time.toPresentationString()
    }

	fun showTimeDialog(
		time: LocalTime,
		onTimeSetListener: (LocalTime) -> Unit
    ) {
        // The chosen time goes only to onTimeSetListener; the cell label stays the same until the
        // caller hands it to setTime.
        DateAndTimeDialogs.showTimePicker(context as FragmentActivity, R.string.rideagent_create_time, time, PartialBackendTimeInterval.EMPTY, 5, emptyList(), onTimeSetListener, null)
    }
}
