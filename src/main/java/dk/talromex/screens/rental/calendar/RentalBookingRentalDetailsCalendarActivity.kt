/*
 * Shows a month calendar for choosing a rental date and time, and shows which days a car is partly
 * or fully booked. Date taps and time-cell taps go to the presenter. The presenter then calls back
 * into the view methods here to draw contents and occupancy, open the time picker, show a tooltip
 * or return the result. The calendar fragment is created in onCreate, so the callbacks rely on it
 * existing. The tooltip anchors to the view of the last tapped date, so it can only appear after a
 * date has been tapped.
 */
package dk.talromex.screens.rental.calendar

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.fasterxml.jackson.core.type.TypeReference
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener

import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.utils.CarOccupanciesManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDate
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedCalendar
import dk.talromex.databinding.ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.extensions.appendLine
import dk.talromex.view.dialogs.DateAndTimeDialogs
import dk.talromex.view.utils.getDrawableWithTintColorRes
import dk.talromex.view.utils.Assets

import java.util.Calendar

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import java.time.LocalDate
import java.time.LocalTime

@AndroidEntryPoint(ScreenActivity::class)
class RentalBookingRentalDetailsCalendarActivity : Hilt_RentalBookingRentalDetailsCalendarActivity<
        RentalBookingRentalDetailsCalendarScreenArgs,
        RentalBookingRentalDetailsCalendarScreenContents,
        ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding,
        RentalBookingRentalDetailsCalendarPresenter,
        RentalBookingRentalDetailsCalendarScreenView>(),
    RentalBookingRentalDetailsCalendarScreenView {
    override val argsClass = RentalBookingRentalDetailsCalendarScreenArgs::class.java

    override val screenToolbarType = ScreenToolbarType.MODAL
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingRentalDetailsCalendarScreenContents>> =
        object : TypeReference<ScreenState<RentalBookingRentalDetailsCalendarScreenContents>>() {}

    /**
     * Assigned in setupCalendarFragment from onCreate, so showContents, showCarOccupancies and the
     * other callbacks must not run before onCreate.
     */
    private lateinit var caldroidFragment: CaldroidFragment
    /**
     * Only set in onSelectDate, and read by displayCalendarPopUp; showing the tooltip before any
     * date tap throws UninitializedPropertyAccessException.
     */
    private lateinit var lastClickedDateView: View

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun inflateInnerContentsBinding(): ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding {
        return ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate because setupCalendarFragment reads presenter.args for the min
        // and max dates.
        setupCalendarFragment()

        innerContentsBinding.timeCell.setOnClickListener { presenter.onTimeClicked() }
        actionButton.title = L10n.Rental.selectDateConfirm
    }

    private fun setupCalendarFragment() {
        caldroidFragment = CaldroidFragment()
        // Background drawable used for the selected date cell
        CaldroidFragment.selectedBackgroundDrawable = R.drawable.calendar_background_selected_blue
        val dateTime = LocalDate.now()
        val args = Bundle()
        // Weeks start on Monday and the grid opens on today's month; LocalDate.monthValue is
        // 1-based, so March gives 3.
        args.putInt("startDayOfWeek", CaldroidFragment.MONDAY)
        args.putInt("month", dateTime.monthValue)
        args.putInt("year", dateTime.year)
        caldroidFragment.arguments = args

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.caldroidFragmentContainer, caldroidFragment)
        // commit() only schedules the transaction, so the fragment's views don't exist yet here;
        // the arrow buttons are styled later in onCaldroidViewCreated.
        transaction.commit()
        caldroidFragment.refreshView()

        caldroidFragment.setMonthArrowsListener(object : CaldroidFragment.MonthArrowsListener {
            override fun onNextMonthClicked() {

            }

            override fun onPrevMonthClicked() {

            }
        })
        caldroidFragment.setCaldroidListener(object : CaldroidListener() {

            // Keeps the tapped cell so a later tooltip can point at it, then hands the date to the
            // presenter as a backend date.
            override fun onSelectDate(date: Calendar, view: View) {
                lastClickedDateView = view
                presenter.onDateSelected(date.toBackendDate())
            }

            // The arrow buttons exist only once the calendar view is built, so their grey tint is
            // applied here rather than during setup.
            override fun onCaldroidViewCreated() {
                super.onCaldroidViewCreated()
                caldroidFragment.leftArrowButton.loadImage(Assets.Other.Calendar.Arrow.left.getDrawableWithTintColorRes(this@RentalBookingRentalDetailsCalendarActivity, R.color.grey_dark))
                caldroidFragment.rightArrowButton.loadImage(Assets.Other.Calendar.Arrow.right.getDrawableWithTintColorRes(this@RentalBookingRentalDetailsCalendarActivity, R.color.grey_dark))
            }
        })

        // Either bound may be null, which leaves the calendar open on that side.
        presenter.args.minDateTime?.toLocalizedCalendar()?.let { caldroidFragment.setMinDate(it) }
        presenter.args.maxDateTime?.toLocalizedCalendar()?.let { caldroidFragment.setMaxDate(it) }
    }

    override fun showContents(contents: RentalBookingRentalDetailsCalendarScreenContents) {
        super.showContents(contents)

        val initialDate = contents.defaultInitialDate?.toLocalizedCalendar()
        val selectedDate = contents.selectedDate?.toLocalizedCalendar()
        // A selected date wins over the default one for the visible month: with no selection but
        // an initial date, the calendar moves to that month and highlights nothing.
        val defaultDate = selectedDate ?: initialDate
        defaultDate?.let { caldroidFragment.moveToDate(it) }
        selectedDate?.let { caldroidFragment.selectDate(it) }

        innerContentsBinding.timeCell.setValue(contents.selectedTime.toPresentationString())
    }

    /**
     * Paints one background per occupied date. An empty interval list gets the partial-selected
     * drawable. A first interval equal to the full-day constant marks the day fully occupied;
     * anything else is partial. Only the first interval is checked, so 09:00–12:00 followed by
     * more intervals still counts as partial.
     */
    override fun showCarOccupancies(carOccupanciesManager: CarOccupanciesManager) {
        carOccupanciesManager.getDatesWithOccupancies().forEach { date ->
            val occupiedTimeIntervalsForDate = carOccupanciesManager.getOccupiedTimeIntervalsForDate(date)

            val occupancyDrawableRes = when {
                occupiedTimeIntervalsForDate.isEmpty() -> R.drawable.calendar_background_day_occupied_partial_selected
                occupiedTimeIntervalsForDate.first() == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL -> R.drawable.calendar_background_day_occupied_all
                else -> R.drawable.calendar_background_day_occupied_partial
            }
            caldroidFragment.setBackgroundDrawableForDate(occupancyDrawableRes, date.toLocalizedCalendar())
        }
    }

    override fun showTimePicker(selectedTime: LocalTime, partialTimeInterval: PartialBackendTimeInterval) {
        // The chosen time goes straight back to presenter.onTimeSelected, and partialTimeInterval
        // is passed through to the dialog.
        DateAndTimeDialogs.showTimePicker(this, R.string.rideagent_create_time, selectedTime, partialTimeInterval, 5, emptyList(), presenter::onTimeSelected, null)
    }

    /**
     * The date-time is serialized to JSON with objectMapper under the key "EXTRA_RESULT", so the
     * caller must read the same key and deserialize it. setResult comes before finish so the
     * result travels with the closing activity.
     */
    override fun finishWithResult(selectedDateTime: BackendDateTime) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(selectedDateTime))
        })
        finish()
    }

    override fun displayCalendarPopUp(fullyOccupied: Boolean, timeString: CharSequence) {
        // Red headline for a fully booked day, yellow for a partly booked one.
        val mColorRes = when (fullyOccupied) {
            true -> R.color.gm_red80
            else -> R.color.gm_yellow80
        }

        val mRelativePosition = Tooltip.Gravity.TOP
        val mTypeface = Typeface.create(ResourcesCompat.getFont(this, R.font.roboto_medium), Typeface.NORMAL)
        // Two lines: the not-available label in the chosen colour at size 42, then the busy times
        // in grey at size 36.
        val customView = SpannableStringBuilder().apply {
            appendLine(this@RentalBookingRentalDetailsCalendarActivity, L10n.Date.notAvailable, mColorRes, 42)
            appendLine(this@RentalBookingRentalDetailsCalendarActivity, timeString, R.color.gm_gray50, 36)
        }

        // Closes on any touch and consumes that touch; overlay(false) leaves the calendar
        // undimmed.
        val toolTipView = Tooltip.Builder(this)
            .anchor(lastClickedDateView)
            .text(customView)
            .styleId(R.style.ToolTipRentalCalendar)
            .arrow(true)
            .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
            .overlay(false)
            .typeface(mTypeface)

        // Placed above the tapped date cell.
        toolTipView.create().show(lastClickedDateView, mRelativePosition, true)
    }
}
