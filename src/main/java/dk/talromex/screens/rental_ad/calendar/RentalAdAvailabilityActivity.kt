/*
 * Activity that shows a rental ad's availability one week at a time. When the presenter delivers
 * contents, showContents passes the occupancy manager to the week grid and then calls goToDate.
 * goToDate fills the week header and moves the grid so its week starts at the contents date. The
 * previous and next buttons only forward clicks to the presenter. The header and grid change only
 * when showContents runs again.
 */
package dk.talromex.screens.rental_ad.calendar

import android.os.Bundle
import android.widget.TextView

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.databinding.ActivityRentalAdAvailabilityInnerContentsBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions

import java.util.Locale

import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.WeekFields

import java.time.LocalDate

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdAvailabilityActivity :
    Hilt_RentalAdAvailabilityActivity<RentalAdAvailabilityScreenArgs, RentalAdAvailabilityScreenContents, ActivityRentalAdAvailabilityInnerContentsBinding, RentalAdAvailabilityPresenter, RentalAdAvailabilityScreenView>(),
    RentalAdAvailabilityScreenView {

    override val argsClass: Class<RentalAdAvailabilityScreenArgs>
        get() = RentalAdAvailabilityScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type, so Jackson can rebuild screen state with
     * its contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdAvailabilityScreenContents>> =
        object : TypeReference<ScreenState<RentalAdAvailabilityScreenContents>>() {}
    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    /**
     * The given date is treated as the first displayed day, so the header labels and the grid
     * columns both start from it.
     */
    private fun goToDate(date: LocalDate) {
        populateHeader(date = date)
        innerContentsBinding.weekGrid.setFirstDayOfWeekDateToDisplay(firstDayOfWeekDate = date)
    }

    /**
     * Labels run from date through six days later, whatever the weekday. For example, a Wednesday
     * start shows Wednesday through the next Tuesday.
     */
    private fun populateHeader(date: LocalDate) {
        val dayMonthPresentationFormatter = LegacyDateAndTimeFormattingExtensions.getDayMonthPresentationFormatter(dateStyle = FormatStyle.SHORT, locale = Locale.getDefault())
        // Week number of the week-based year for the default locale
        val weekOfYear = WeekFields.of((Locale.getDefault())).weekOfWeekBasedYear().getFrom(date)
        // The week number comes from the start date alone, even when the seven days cross into the
        // next week.
        innerContentsBinding.weekText.text = L10n.Rental.WeekCalendar.week(weekOfYear.toString())
        (0 until 7).forEach { index ->
            val dayDate = date.plusDays(index.toLong())
            val dayTextComponent: Int
            val dateTextComponent: Int
            // Maps each index to its pair of header TextViews. The else branch cannot be hit for
            // indices 0 to 6, and if reached it would end the whole header fill early.
            when (index) {
                0 -> {
                    dayTextComponent = R.id.dayText0
                    dateTextComponent = R.id.dateText0
                }
                1 -> {
                    dayTextComponent = R.id.dayText1
                    dateTextComponent = R.id.dateText1
                }
                2 -> {
                    dayTextComponent = R.id.dayText2
                    dateTextComponent = R.id.dateText2
                }
                3 -> {
                    dayTextComponent = R.id.dayText3
                    dateTextComponent = R.id.dateText3
                }
                4 -> {
                    dayTextComponent = R.id.dayText4
                    dateTextComponent = R.id.dateText4
                }
                5 -> {
                    dayTextComponent = R.id.dayText5
                    dateTextComponent = R.id.dateText5
                }
                6 -> {
                    dayTextComponent = R.id.dayText6
                    dateTextComponent = R.id.dateText6
                }
                else -> return
            }
            val dayOfWeekString = with(LegacyDateAndTimeFormattingExtensions) {
                dayDate.toDayOfWeekPresentationString(dayOfWeekTextStyle = TextStyle.SHORT)
            }
            // Short weekday names can start in lowercase in some locales, so the first letter is
            // capitalized using the default locale.
            findViewById<TextView>(dayTextComponent).text = with(StringUtils) { dayOfWeekString.capitalize(Locale.getDefault()) }
            // Uses the short day-month formatter built once above for all seven days.
            findViewById<TextView>(dateTextComponent).text = dayDate.format(dayMonthPresentationFormatter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The clicks do not change the view directly; any new week only appears through a later
        // showContents call.
        innerContentsBinding.previousWeekButton.setOnClickListener { presenter.onPreviewsWeekClicked() }
        innerContentsBinding.nextWeekButton.setOnClickListener { presenter.onNextWeekClicked() }
    }

    override fun inflateInnerContentsBinding(): ActivityRentalAdAvailabilityInnerContentsBinding {
        // Attaches the inflated layout straight into the base activity's container.
        return ActivityRentalAdAvailabilityInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: RentalAdAvailabilityScreenContents) {
        super.showContents(contents = contents)
        // The manager is set before goToDate, so the grid already holds the current occupancies
        // when it is told which week to display.
        innerContentsBinding.weekGrid.setRentalAdOccupanciesManager(rentalAdOccupanciesManager = contents.rentalAdOccupanciesManager)
        goToDate(contents.date)
    }
}
