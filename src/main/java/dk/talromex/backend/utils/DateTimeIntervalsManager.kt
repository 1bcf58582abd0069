/*
 * Converts a list of date-time intervals into time intervals per local date in the given zone, and
 * can convert them back. At construction, each interval is localized and split at day boundaries.
 * The pieces are then grouped by date, sorted by start, and joined wherever one ends where the
 * next begins, which yields a date-sorted map. The public getters read only that map, and
 * getAsMergedSortedDateTimeIntervals rebuilds zoned intervals from it, rejoining pieces that meet
 * at midnight.
 */
package dk.talromex.backend.utils

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.isNotEmpty
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.SortedMap

class DateTimeIntervalsManager(
    @JsonProperty("date_time_intervals")
    val dateTimeIntervals: List<BackendDateTimeInterval>,
    @JsonProperty("time_zone")
    val timeZone: ZoneId
) {
    /**
     * Computed once during construction, and every public getter reads from it.
     */
    @JsonIgnore
    private val datesToTimeIntervalsSortedMap: SortedMap<LocalDate, List<BackendTimeInterval>> =
        dateTimeIntervals.flatMap { dateTimeInterval ->
            val fromDate = dateTimeInterval.fromDateTime.toLocalizedDateTime(timeZone).toBackendDate()
            val fromTime = dateTimeInterval.fromDateTime.toLocalizedDateTime(timeZone).toBackendTime()
            val toDate = dateTimeInterval.toDateTime.toLocalizedDateTime(timeZone).toBackendDate()
            val toTime = dateTimeInterval.toDateTime.toLocalizedDateTime(timeZone).toBackendTime()
            // Counts calendar days in the zone. An interval from Monday 22:00 to Wednesday 03:00
            // gives 2, so the loop yields Monday fromTime to END_OF_DAY_TIME, all of Tuesday, and
            // Wednesday START_OF_DAY_TIME to 03:00.
            val daysBetween = ChronoUnit.DAYS.between(fromDate, toDate)

            (0..daysBetween).mapNotNull { days: Long ->
                val date = fromDate.plusDays(days)
                // For an interval that starts and ends on the same date, daysBetween is 0, so both
                // checks hold and the single piece keeps its own fromTime and toTime.
                val startTime = if (days == 0L) fromTime else DateAndTimeConstants.START_OF_DAY_TIME
                val endTime = if (days == daysBetween) toTime else DateAndTimeConstants.END_OF_DAY_TIME

                val timeInterval = BackendTimeInterval(
                    fromTime = startTime,
                    toTime = endTime
                )

                // Pieces for which isNotEmpty is false are dropped, so a date that has only such
                // pieces gets no key in the map.
                timeInterval.takeIf { it.isNotEmpty() }?.let { date to it }
            }
        }.groupBy({ x -> x.first }, { x -> x.second }).mapValues {
            // Orders pieces by hour, then minute, which is the order mergeConsecutiveTimeIntervals
            // needs.
            it.value.sortedWith(compareBy({ timeInterval -> timeInterval.fromTime.hour }, { timeInterval -> timeInterval.fromTime.minute }))
        }.mapValues { (_, backendTimeIntervals) ->
            mergeConsecutiveTimeIntervals(backendTimeIntervals)
        }.toSortedMap()

    @JsonIgnore
    private fun canBeMergedWith(timeInterval: BackendTimeInterval, nextBackendTimeInterval: BackendTimeInterval): Boolean {
        // Only hour and minute are compared, so a piece ending at 10:00 matches one starting at
        // 10:00, while overlapping pieces such as 09:00–11:00 and 10:00–12:00 do not match.
        return timeInterval.toTime.hour == nextBackendTimeInterval.fromTime.hour &&
                timeInterval.toTime.minute == nextBackendTimeInterval.fromTime.minute
    }

    @JsonIgnore
    private fun mergeConsecutiveTimeIntervals(timeIntervals: List<BackendTimeInterval>): List<BackendTimeInterval> {
        // assume timeIntervals are sorted by start time
        return timeIntervals.fold(emptyList()) { acc: List<BackendTimeInterval>, it: BackendTimeInterval ->
            val lastTimeInterval = acc.lastOrNull() ?: return@fold listOf(it)

            if (canBeMergedWith(lastTimeInterval, it)) {
                // Replaces the last accumulated interval with one that reaches this interval's
                // end, so 09:00–10:00, 10:00–11:00 and 11:00–12:00 collapse into 09:00–12:00.
                acc.dropLast(1) + BackendTimeInterval(fromTime = lastTimeInterval.fromTime, toTime = it.toTime)
            } else
                acc + it
        }
    }

    @JsonIgnore
    private fun mergeDateTimeIntervals(dateTimeIntervals: List<BackendDateTimeInterval>): List<BackendDateTimeInterval> {
        if (dateTimeIntervals.isEmpty())
            return emptyList()

        val merged = mutableListOf<BackendDateTimeInterval>()
        // Sorting by start lets each interval be compared only with the one currently being built.
        val sortedRequests = dateTimeIntervals.sortedBy { it.fromDateTime }
        val first = sortedRequests.first()
        var current = first

        sortedRequests.drop(1).forEach {
            // Joins only when the end equals the next start exactly; a gap or an overlap starts a
            // new interval.
            if (current.toDateTime == it.fromDateTime) {
                current = BackendDateTimeInterval(
                    fromDateTime = current.fromDateTime,
                    toDateTime = it.toDateTime
                )
            } else {
                merged.add(current)
                current = it
            }
        }
        // The interval still being built is never added inside the loop, so it is added here.
        merged.add(current)
        return merged
    }

    @JsonIgnore
    fun getDatesWithTimeIntervals(): List<LocalDate> {
        return datesToTimeIntervalsSortedMap.keys.toList()
    }

    @JsonIgnore
    fun getTimeIntervalsForDate(date: LocalDate): List<BackendTimeInterval> {
        // A date with no intervals yields an empty list rather than null.
        return datesToTimeIntervalsSortedMap[date] ?: emptyList()
    }

    @JsonIgnore
    fun getAsMergedSortedDateTimeIntervals(): List<BackendDateTimeInterval> {
        val dates = getDatesWithTimeIntervals()

        return dates
            .flatMap { date ->
                val timeIntervals = getTimeIntervalsForDate(date)

                timeIntervals.map { timeInterval ->
                    val fromDateTime = LocalizedDateTime.of(date, timeInterval.fromTime).toBackendDateTime(timeZone)
                    val toDateTime = when (timeInterval.toTime) {
                        // A piece ending at END_OF_DAY_TIME is closed at the next day's
                        // START_OF_DAY_TIME. Monday 22:00–END_OF_DAY_TIME and Tuesday
                        // START_OF_DAY_TIME–02:00 then share an endpoint, and the merge below
                        // rejoins them as Monday 22:00 to Tuesday 02:00.
                        DateAndTimeConstants.END_OF_DAY_TIME -> LocalizedDateTime.of(date.plusDays(1), DateAndTimeConstants.START_OF_DAY_TIME).toBackendDateTime(timeZone)
                        else -> LocalizedDateTime.of(date, timeInterval.toTime).toBackendDateTime(timeZone)
                    }

                    BackendDateTimeInterval(
                        fromDateTime = fromDateTime,
                        toDateTime = toDateTime
                    )
                }
            }.let {
                mergeDateTimeIntervals(it)
            }
    }

    /**
     * Compares only the constructor values; the derived map follows from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateTimeIntervalsManager

        if (dateTimeIntervals != other.dateTimeIntervals) return false
        if (timeZone != other.timeZone) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two values as equals, so equal managers hash alike.
        return 31 * dateTimeIntervals.hashCode() + timeZone.hashCode()
    }
}
