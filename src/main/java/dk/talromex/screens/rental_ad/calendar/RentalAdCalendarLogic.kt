package dk.talromex.screens.rental_ad.calendar

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants

import java.time.LocalDate

internal object RentalAdCalendarLogic {
    /**
     * Without a start date there is no selection, whatever toDate is. A missing end gives a
     * one-day interval.
     */
    fun buildSelectedDatesInterval(
        fromDate: LocalDate?,
        toDate: LocalDate?,
    ): BackendDateInterval? =
        if (fromDate != null) {
            BackendDateInterval(
                fromDate = fromDate,
                toDate = toDate ?: fromDate,
            )
        } else {
            null
        }

    /**
     * Each end is clamped on its own. A booking inside the date keeps its own times, while one
     * that runs past the date on both sides gives START_OF_DAY_TIME to END_OF_DAY_TIME.
     */
    fun LocalizedDateTimeInterval.extractTimeIntervalForDate(date: LocalDate): BackendTimeInterval {
        val fromDateTime = if (fromDateTime.toBackendDate().isBefore(date)) {
            // Means that this interval comes from a multiday booking that starts previously to the one of the days
            // being iterated over. That implies that the occupancy time interval for the date is full day occupied.
            DateAndTimeConstants.START_OF_DAY_TIME
        } else {
            fromDateTime.toBackendTime()
        }
        val toDateTime = if (toDateTime.toBackendDate().isAfter(date)) {
            // Means that this interval comes from a multiday booking that ends after to the one of the days being
            // iterated over. That implies that the time occupancy interval for the date is full day
            // occupied.
            DateAndTimeConstants.END_OF_DAY_TIME
        } else {
            toDateTime.toBackendTime()
        }
        return BackendTimeInterval(fromTime = fromDateTime, toTime = toDateTime)
    }
}
