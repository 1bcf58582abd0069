/*
 * Loads a rental ad's calendar and turns it into screen contents that start on the first day of
 * the current week. That day is found in the calendar's own time zone, using the default locale's
 * week layout. Loading runs on resume only while no contents are shown. Previous and next week
 * clicks move the start date by one week through updateExistingContentsIfNeeded.
 */
package dk.talromex.screens.rental_ad.calendar

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject

class RentalAdAvailabilityPresenter @Inject constructor() :
    ScreenPresenter<RentalAdAvailabilityScreenArgs, RentalAdAvailabilityScreenContents, RentalAdAvailabilityScreenView>() {

    override fun onActionButtonClicked() = Unit

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loading is skipped once contents exist, so coming back to the screen keeps the week the
        // user moved to.
        if (state !is ScreenState.ScreenStateWithContents<*>) load()
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalAdCalendar(args.rentalAdId, null, null) { response ->
            state = when (response) {
                is Response.Success -> {
                    val rentalAdCalendar = response.result
                    val today = LocalDate.now(rentalAdCalendar.timeZone)
                    val weekFields = WeekFields.of(Locale.getDefault())
                    // The locale's day-of-week count starts at 1 on its first weekday. In a
                    // Monday-first locale, a Thursday gives 4, so three days are taken off to
                    // reach Monday.
                    val firstDayOfTheCurrentWeek = today.minusDays(weekFields.dayOfWeek().getFrom(today) - 1)
                    RentalAdAvailabilityScreenContents(
                        date = firstDayOfTheCurrentWeek,
                        rentalAdOccupanciesManager = RentalAdOccupanciesManager(
                            rentalAdCalendar = rentalAdCalendar
                        )
                    ).let { contents ->
                        ScreenState.ScreenStateWithContents.Updated(contents = contents)
                    }
                }
                is Response.Failure -> {
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    fun onPreviewsWeekClicked() {
        // The checker always returns true, so every click makes a new copy of the contents.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { old -> old.copy(date = old.date.minusWeeks(1)) }
        
        )
    }

    fun onNextWeekClicked() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { old -> old.copy(date = old.date.plusWeeks(1)) }
        
        )
    }
}
