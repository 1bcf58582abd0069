package dk.talromex.screens.rental.calendar

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View

import androidx.core.content.c.f_2

import com.fasterxml.jackson.core.type.TypeReference
import com.roomorama.caldroid.a
import com.roomorama.caldroid.g_2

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
import dk.talromex.utils.ImageHelper.loadImage
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.extensions.appendLine
import dk.talromex.view.dialogs.DateAndTimeDialogs
import dk.talromex.view.utils.getDrawableWithTintColorRes
import dk.talromex.view.utils.Assets

import java.util.Calendar

import k.a.a.a.a.h_2

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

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
    /**
     * The anonymous subclass keeps the generic ScreenState type at runtime, so Jackson can restore
     * the nested contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingRentalDetailsCalendarScreenContents>> =
        object : TypeReference<ScreenState<RentalBookingRentalDetailsCalendarScreenContents>>() {}

    private lateinit var caldroidFragment: g_2
    /**
     * Assigned only in onSelectDate; displayCalendarPopUp reads it, so a pop-up shown before any
     * date click throws UninitializedPropertyAccessException.
     */
    private lateinit var lastClickedDateView: View

    override fun showTitle(title: String) {
        supportActionBar?.x(title)
    }

    override fun inflateInnerContentsBinding(): ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding {
        return ActivityRentalBookingRentalDetailsCalendarInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupCalendarFragment()

        innerContentsBinding.timeCell.setOnClickListener { presenter.onTimeClicked() }
        actionButton.title = L10n.Rental.selectDateConfirm
    }

    private fun setupCalendarFragment() {
        caldroidFragment = g_2()
        // Background drawable used for the selected date cell
        a.Q = R.drawable.calendar_background_selected_blue
        val dateTime = LocalDate.d0()
        val args = Bundle()
        args.putInt("startDayOfWeek", a.P)
        args.putInt("month", dateTime.S())
        args.putInt("year", dateTime.U())
        caldroidFragment.arguments = args

        val t1 = supportFragmentManager.m()
        t1.s(R.id.caldroidFragmentContainer, caldroidFragment)
        t1.j()
        caldroidFragment.D()

        caldroidFragment.b0(object : a.f_2 {
            override fun onNextMonthClicked() {

            }

            override fun onPrevMonthClicked() {

            }
        })
        caldroidFragment.X(object : com.roomorama.caldroid.c() {

            override fun onSelectDate(date: Calendar, view: View) {
                lastClickedDateView = view
                presenter.onDateSelected(date.toBackendDate())
            }

            override fun onCaldroidViewCreated() {
                // The super call runs first, then both arrows are loaded with the same grey_dark
                // tint.
                super.onCaldroidViewCreated()
                caldroidFragment.J().loadImage(Assets.Other.Calendar.Arrow.left.getDrawableWithTintColorRes(this@RentalBookingRentalDetailsCalendarActivity, R.color.grey_dark))
                caldroidFragment.M().loadImage(Assets.Other.Calendar.Arrow.right.getDrawableWithTintColorRes(this@RentalBookingRentalDetailsCalendarActivity, R.color.grey_dark))
            }
        })

        // Date limits are applied only when the args carry them; a null bound leaves that side
        // open.
        presenter.args.minDateTime?.toLocalizedCalendar()?.let { caldroidFragment.a0(it) }
        presenter.args.maxDateTime?.toLocalizedCalendar()?.let { caldroidFragment.Z(it) }
    }

    override fun showContents(contents: RentalBookingRentalDetailsCalendarScreenContents) {
        super.showContents(contents)

        val initialDate = contents.defaultInitialDate?.toLocalizedCalendar()
        val selectedDate = contents.selectedDate?.toLocalizedCalendar()
        // A selected date wins over the default initial date; when both are null nothing is passed
        // on.
        val defaultDate = selectedDate ?: initialDate
        defaultDate?.let { caldroidFragment.O(it) }
        // Only an actual selection is passed here, never the fallback initial date.
        selectedDate?.let { caldroidFragment.V(it) }

        innerContentsBinding.timeCell.setValue(contents.selectedTime.toPresentationString())
    }

    override fun showCarOccupancies(carOccupanciesManager: CarOccupanciesManager) {
        carOccupanciesManager.datesWithOccupancies.forEach { date ->
            val occupiedTimeIntervalsForDate = carOccupanciesManager.getOccupiedTimeIntervalsForDate(date)

            // Only the first interval is compared with the full-day interval; any other first
            // interval is drawn as partial occupancy.
            val occupancyDrawableRes = when {
                // A date listed as occupied but with no intervals gets the partial-selected
                // background.
                occupiedTimeIntervalsForDate.isEmpty() -> R.drawable.calendar_background_day_occupied_partial_selected
                occupiedTimeIntervalsForDate.first() == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL -> R.drawable.calendar_background_day_occupied_all
                else -> R.drawable.calendar_background_day_occupied_partial
            }
            caldroidFragment.W(occupancyDrawableRes, date.toLocalizedCalendar())
        }
    }

    override fun showTimePicker(selectedTime: LocalTime, partialTimeInterval: PartialBackendTimeInterval) {
        // The chosen time goes straight to presenter.onTimeSelected; the list passed is empty.
        DateAndTimeDialogs.showTimePicker(this, R.string.rideagent_create_time, selectedTime, partialTimeInterval, 5, emptyList(), presenter::onTimeSelected, null)
    }

    override fun finishWithResult(selectedDateTime: BackendDateTime) {
        setResult(Activity.RESULT_OK, Intent().apply {
            // The caller must read "EXTRA_RESULT" and parse it as JSON back into a
            // BackendDateTime.
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(selectedDateTime))
        })
        finish()
    }

    override fun displayCalendarPopUp(fullyOccupied: Boolean, timeString: CharSequence) {
        // Fully occupied days get a red heading, partly occupied days a yellow one.
        val mColorRes = when (fullyOccupied) {
            true -> R.color.gm_red80
            else -> R.color.gm_yellow80
        }

        val mRelativePosition = h_2.e_2.TOP
        val mTypeface = Typeface.create(f_2.c(this, R.font.roboto_medium), Typeface.NORMAL)
        val customView = SpannableStringBuilder().apply {
            appendLine(this@RentalBookingRentalDetailsCalendarActivity, L10n.Date.notAvailable, mColorRes, 42)
            appendLine(this@RentalBookingRentalDetailsCalendarActivity, timeString, R.color.gm_gray50, 36)
        }

        val toolTipView = h_2.d(this)
            .b(lastClickedDateView)
            .y(customView)
            .x(R.style.ToolTipRentalCalendar)
            .c(true)
            .d(k.a.a.a.a.c.d.a())
            .w(false)
            .z(mTypeface)

        // The tooltip is anchored above the last clicked date cell.
        toolTipView.e().J(lastClickedDateView, mRelativePosition, true)
    }
}
