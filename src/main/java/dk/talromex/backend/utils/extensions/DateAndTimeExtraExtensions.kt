/*
 * Extension helpers over the backend's interval types, java.time values and Calendar. Time
 * intervals are compared by minute of day, so seconds are ignored; covers treats the end as
 * exclusive, while coversEndInclusive and the date-interval helpers include it. Date intervals can
 * be expanded into day lists, and day lists can be grouped back into runs of consecutive days.
 * Times are rounded down or up to a minute step, Calendar fields get property-style accessors, and
 * withoutTime returns a copy cleared to midnight.
 */
package dk.talromex.backend.utils.extensions

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toMinuteOfDay
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalField
import java.util.Calendar

object DateAndTimeExtraExtensions {
    const val DEFAULT_MINUTE_STEP = 15


    /**
     * An interval counts as empty only when both ends are equal, so a reversed interval is still
     * non-empty.
     */
    fun BackendTimeInterval.isNotEmpty(): Boolean = this.fromTime != this.toTime

    fun List<BackendTimeInterval>.covers(time: LocalTime): Boolean = this.any { it.covers(time) }

    // End-exclusive, compared at minute precision
    fun BackendTimeInterval.covers(time: LocalTime): Boolean = time.toMinuteOfDay() >= this.fromTime.toMinuteOfDay() && time.toMinuteOfDay() < this.toTime.toMinuteOfDay()

    /**
     * Swaps the ends when they are reversed, e.g. 17:00 to 09:00 becomes 09:00 to 17:00; an
     * ordered interval is returned as is.
     */
    fun BackendTimeInterval.withOrderedTime(): BackendTimeInterval = if (fromTime > toTime) BackendTimeInterval(toTime, fromTime) else this
    /**
     * Swaps only when both ends are set; if either is null, the interval is returned unchanged.
     */
    fun PartialBackendTimeInterval.withOrderedTime(): PartialBackendTimeInterval = if (fromTime != null && toTime != null && fromTime!! > toTime!!) PartialBackendTimeInterval(toTime, fromTime) else this

    fun BackendDateInterval.containsEndInclusive(date: LocalDate) = date in this.fromDate..this.toDate

    /**
     * Counts both ends, e.g. fromDate D to toDate D+2 gives 2 + 1 = 3 days, and a single-day
     * interval gives 1.
     */
    val BackendDateInterval.numDaysEndInclusive: Long get() = ChronoUnit.DAYS.between(fromDate, toDate) + 1

    /**
     * Yields fromDate, fromDate+1 and so on up to toDate; if toDate is before fromDate, the count
     * is zero or negative and the list is empty.
     */
    fun BackendDateInterval.toListEndInclusive(): List<LocalDate> =
        (0L until numDaysEndInclusive).map { fromDate.plusDays(it) }

    fun List<LocalDate>.toSortedBackendDateIntervals(): List<BackendDateInterval> {
        // Sorting and then removing duplicates lets the fold rely on strictly increasing dates.
        val sortedDates = this.sorted().distinct()
        return sortedDates.fold(listOf<BackendDateInterval>()) { acc, date ->
            val lastInterval = acc.lastOrNull()
            val lastToDate = lastInterval?.toDate
            // Extends the last run when the date is the day after its end, e.g. D, D+1, D+3 gives
            // D..D+1 and D+3..D+3; otherwise a one-day interval starts a new run, and an empty
            // list yields an empty result.
            if (lastInterval != null && lastToDate != null && date == lastToDate.plusDays(1)) {
                acc.dropLast(1) + lastInterval.copy(toDate = date)
            } else {
                acc + BackendDateInterval(date, date)
            }
        }
    }

    fun BackendTimeInterval.coversEndInclusive(time: LocalTime): Boolean = time.toMinuteOfDay() >= this.fromTime.toMinuteOfDay() && time.toMinuteOfDay() <= this.toTime.toMinuteOfDay()

    /**
     * A single list entry must contain both ends; because covers excludes the end, an interval
     * ending exactly at an entry's toTime is not covered.
     */
    fun List<BackendTimeInterval>.covers(timeInterval: BackendTimeInterval): Boolean = this.any { it.covers(timeInterval.fromTime) && it.covers(timeInterval.toTime) }

    /**
     * Integer division drops the remainder, e.g. 10:37 with step 15 gives 37 / 15 * 15 = 30, so
     * 10:30; seconds are kept.
     */
    fun LocalTime.floorToMinuteStep(minuteStep: Int): LocalTime = this.withMinute(
        this.minute / minuteStep * minuteStep
    )

    /**
     * Adds the missing minutes, e.g. 10:37 with step 15 adds 15 - 7 = 8 to give 10:45; plusMinutes
     * wraps past midnight, so 23:50 becomes 00:00.
     */
    fun LocalTime.ceilToMinuteStep(minuteStep: Int): LocalTime {
        val remainderMinutes = this.minute % minuteStep
        return if (remainderMinutes == 0) {
            this
        } else {
            val addMinutes = minuteStep - remainderMinutes
            this.plusMinutes(addMinutes.toLong())
        }
    }


    fun LocalizedDateTime.floorToMinuteStep(minuteStep: Int): LocalizedDateTime = this.withTime(this.toBackendTime().floorToMinuteStep(minuteStep))
    /**
     * Uses the same rounding as the LocalTime version, but the minutes are added through
     * LocalizedDateTime.plusMinutes rather than by replacing the time.
     */
    fun LocalizedDateTime.ceilToMinuteStep(minuteStep: Int): LocalizedDateTime {
        val remainderMinutes = this.toBackendTime().minute % minuteStep
        return if (remainderMinutes == 0) {
            this
        } else {
            val addMinutes = minuteStep - remainderMinutes
            this.plusMinutes(addMinutes.toLong())
        }
    }

    /**
     * Steps back to day 1 of the week as numbered by the given field, e.g. a day numbered 3 moves
     * back 2 days.
     */
    fun LocalDate.computeBeginningOfWeek(dayOfWeekField: TemporalField) =
        this.minusDays(dayOfWeekField.getFrom(this) - 1L)

    /**
     * Moves forward to day 7, e.g. a day numbered 3 moves ahead 4 days when the field numbers days
     * 1 to 7.
     */
    fun LocalDate.computeEndOfWeek(dayOfWeekField: TemporalField) =
        this.plusDays(7 - dayOfWeekField.getFrom(this))

    var Calendar.dayOfMonth: Int
        get() = this.get(Calendar.DAY_OF_MONTH)
        set(value) = this.set(Calendar.DAY_OF_MONTH, value)

    var Calendar.hourOfDay: Int
        get() = this.get(Calendar.HOUR_OF_DAY)
        set(value) = this.set(Calendar.HOUR_OF_DAY, value)

    var Calendar.minute: Int
        get() = this.get(Calendar.MINUTE)
        set(value) = this.set(Calendar.MINUTE, value)

    /**
     * Calendar.MONTH is zero-based, so January reads as 0.
     */
    var Calendar.month: Int
        get() = this.get(Calendar.MONTH)
        set(value) = this.set(Calendar.MONTH, value)

    var Calendar.year: Int
        get() = this.get(Calendar.YEAR)
        set(value) = this.set(Calendar.YEAR, value)

    /**
     * Works on a clone, so the receiver is left unchanged; seconds and milliseconds are zeroed as
     * well, giving the start of the day in the calendar's time zone.
     */
    fun Calendar.withoutTime(): Calendar {
        val calendar = this.clone() as Calendar
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }
}
