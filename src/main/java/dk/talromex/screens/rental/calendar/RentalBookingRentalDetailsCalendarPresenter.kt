/*
 * Drives a screen where the user picks a date and time for a rental pickup or return, checked
 * against the car's occupied intervals and the optional min/max bounds from the args. onCreate
 * sets the title and builds the occupancy manager. onResume seeds the selected date and time once.
 * onDateSelected and onTimeSelected replace the state contents, canProceed validates them, and
 * onActionButtonClicked hands the result to the view. The occupancy manager is lateinit, so
 * onCreate must run before any date selection or validation.
 */
package dk.talromex.screens.rental.calendar

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.CarOccupanciesManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.dialogs.DateAndTimeDialogs

import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

class RentalBookingRentalDetailsCalendarPresenter @Inject constructor() : ScreenPresenter<RentalBookingRentalDetailsCalendarScreenArgs, RentalBookingRentalDetailsCalendarScreenContents, RentalBookingRentalDetailsCalendarScreenView>() {

    /**
     * Assigned in onCreate from args.carOccupancies; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var carOccupanciesManager: CarOccupanciesManager

    /**
     * A null date falls back to today, so the result always has a date; callers that need a real
     * selection check for null first.
     */
    private fun buildSelectedDateTime(selectedDate: LocalDate?, selectedTime: LocalTime): LocalizedDateTime {
        return LocalizedDateTime.of(selectedDate ?: LocalDate.now(), selectedTime)
    }

    private fun isValidSelectedDateTime(): Boolean {
        val selectedDate = state.requireContents().selectedDate ?: return false
        val selectedTime = state.requireContents().selectedTime
        val selectedDateTIme = buildSelectedDateTime(selectedDate = selectedDate, selectedTime = selectedTime)
        val occupiedTimeIntervalsOnSelectedDate = carOccupanciesManager.getOccupiedTimeIntervalsForDate(selectedDateTIme.toBackendDate())

        // A selected time inside any occupied interval on that date makes the choice invalid, and
        // the user is shown a message each time this check runs.
        val isForbiddenTime = occupiedTimeIntervalsOnSelectedDate.any { with(DateAndTimeExtraExtensions) { it.covers(selectedTime) } }
        if (isForbiddenTime) {
            view?.showMessage(message = L10n.Date.carNotAvailable)
        }

        val minimumBackendDateTime = args.minDateTime?.toLocalizedDateTime()
        val maximumBackendDateTime = args.maxDateTime?.toLocalizedDateTime()

        // A missing bound counts as not violated; e.g. with only minDateTime set, only the lower
        // check applies.
        val isBeforeMinimum = minimumBackendDateTime?.let { selectedDateTIme.isBefore(it) } ?: false
        val isAfterMaximum = maximumBackendDateTime?.let { selectedDateTIme.isAfter(it) } ?: false

        return !(isBeforeMinimum || isAfterMaximum || isForbiddenTime)
    }

    override fun canProceed(): Boolean {
        // Short-circuiting means validation, and its possible message, only runs while the state
        // holds Updated contents.
        return (state is ScreenState.ScreenStateWithContents.Updated) && isValidSelectedDateTime()
    }

    override fun onActionButtonClicked() {
        val selectedDateTime = buildSelectedDateTime(
            selectedDate = state.requireContents().selectedDate,
            selectedTime = state.requireContents().selectedTime,
        )
        // An unset date yields today at the chosen time.
        view?.finishWithResult(selectedDateTime.toBackendDateTime())
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        view?.showTitle(
            title = when (args.mode) {
                RentalBookingRentalDetailsCalendarPage.Mode.RENTAL_BOOKING_PICKUP -> L10n.Rental.selectDatePickupTitle
                RentalBookingRentalDetailsCalendarPage.Mode.RENTAL_BOOKING_RETURN, RentalBookingRentalDetailsCalendarPage.Mode.RENTAL_EXTENSION_RETURN -> L10n.Rental.selectDateDeliveryTitle
            },
        )

        // Must precede onDateSelected and canProceed, which both read the manager.
        carOccupanciesManager = CarOccupanciesManager(carOccupancies = args.carOccupancies)
        view?.showCarOccupancies(carOccupanciesManager = carOccupanciesManager)
    }

    fun onDateSelected(selectedDate: LocalDate) {
        val contents = state.requireContents()
        val newSelectedDate = selectedDate
        val occupiedTimeIntervalsOnSelectedDate = carOccupanciesManager.getOccupiedTimeIntervalsForDate(date = newSelectedDate)
        // Only the first occupied interval is compared, so a date counts as fully blocked only
        // when that interval equals the whole-day constant.
        val isCompletelyBlockedDate = DateAndTimeConstants.FULL_DAY_TIME_INTERVAL == occupiedTimeIntervalsOnSelectedDate.firstOrNull()
        val occupiedTimeIntervalsText = occupiedTimeIntervalsOnSelectedDate.joinToString(transform = { with(LegacyDateAndTimeFormattingExtensions) { it.toPresentationString() } })
        // The pop-up appears whenever the date has any occupied interval, listing them
        // comma-separated.
        if (occupiedTimeIntervalsText.isNotBlank()) {
            view?.displayCalendarPopUp(
                fullyOccupied = isCompletelyBlockedDate,
                timeString = occupiedTimeIntervalsText,
            )
        }
        // A fully blocked date is rejected by leaving the previous selection untouched.
        if (!isCompletelyBlockedDate) {
            state = ScreenState.ScreenStateWithContents.Updated(contents.copy(selectedDate = newSelectedDate))
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Only the first resume seeds contents, so returning to the screen keeps the user's
        // choices.
        if (state !is ScreenState.ScreenStateWithContents) {
            val initialSelectedDate: LocalDate? = args.dateTime?.toLocalizedDateTime()?.toBackendDate()
            // Time preference order is the given dateTime, then maxDateTime, then minDateTime,
            // else the next hour with minutes zeroed, e.g. 14:37 becomes 15:00 with seconds kept,
            // and 23:30 wraps to 00:00.
            val initialSelectedTime = args.dateTime?.toLocalizedDateTime()?.toBackendTime()
                ?: args.maxDateTime?.toLocalizedDateTime()?.toBackendTime()
                ?: args.minDateTime?.toLocalizedDateTime()?.toBackendTime()
                ?: LocalTime.now().plusHours(1L).withMinute(0)


            val defaultInitialDate = args.defaultInitialDate

            state = ScreenState.ScreenStateWithContents.Updated(
                RentalBookingRentalDetailsCalendarScreenContents(
                    defaultInitialDate,
                    selectedDate = initialSelectedDate,
                    selectedTime = initialSelectedTime,
                )
            )
        }
    }

    fun onTimeClicked() {
        val selectedDateTIme = buildSelectedDateTime(
            selectedDate = state.requireContents().selectedDate,
            selectedTime = state.requireContents().selectedTime,
        )
        // Narrows the picker to times allowed by the bounds on the selected date, or on today's
        // date if none is selected.
        val fixedTimeRangeForSelectedDate = DateAndTimeDialogs.preparePartialTimeIntervalFromDateTimeBounds(
            selectedDate = selectedDateTIme.toBackendDate(),
            minDateTime = args.minDateTime?.toLocalizedDateTime(),
            maxDateTime = args.maxDateTime?.toLocalizedDateTime(),
        )

        view?.showTimePicker(selectedTime = state.requireContents().selectedTime, partialTimeInterval = fixedTimeRangeForSelectedDate)
    }

    fun onTimeSelected(selectedTime: LocalTime) {
        // Update state with the new selected time
        val selectedDate = state.requireContents().selectedDate ?: LocalDate.now()
        // Contents are rebuilt rather than copied, taking defaultInitialDate from args; a null
        // date becomes today, so after any time selection a date is always set.
        state = ScreenState.ScreenStateWithContents.Updated(
            RentalBookingRentalDetailsCalendarScreenContents(
                args.defaultInitialDate,
                selectedDate = selectedDate,
                selectedTime = selectedTime,
            )
        )
    }
}
