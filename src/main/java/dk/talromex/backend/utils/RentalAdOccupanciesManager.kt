/*
 * Splits each calendar period into one occupancy per local date in the calendar's time zone, then
 * builds per-date lists of merged occupied time intervals, once for all periods and once for
 * car-occupancy periods only. All three maps are built once in init, and the getters only look
 * them up. mergeTimeIntervals depends on toSortedTimeIntervals having already ordered intervals by
 * start time.
 */
package dk.talromex.backend.utils

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdOccupancy
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.END_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.SortedMap

class RentalAdOccupanciesManager(
    @get:JsonProperty("rental_ad_calendar")
    @param:JsonProperty("rental_ad_calendar")
    val rentalAdCalendar: RentalAdCalendar,
) {
    @JsonIgnore
    private val datesToRentalAdOccupanciesSortedMap: SortedMap<LocalDate, List<RentalAdOccupancy>>

    @JsonIgnore
    private val datesToOccupiedTimeIntervalsSortedMap: SortedMap<LocalDate, List<BackendTimeInterval>>

    @JsonIgnore
    private val datesToOwnerMadeOccupiedTimeIntervalsSortedMap: SortedMap<LocalDate, List<BackendTimeInterval>>

    @JsonIgnore
    val sortedDatesWithRentalAdOccupancies: List<LocalDate>

    init {
        datesToRentalAdOccupanciesSortedMap = rentalAdCalendar.periods
            .flatMap { period ->
                val periodFromDate = period.from.toLocalizedDateTime(rentalAdCalendar.timeZone).toBackendDate()
                val periodTo = period.to.toLocalizedDateTime(rentalAdCalendar.timeZone)
                val periodToDate = periodTo.toBackendDate()
                val periodToTime = periodTo.toBackendTime()
                val daysBetween = ChronoUnit.DAYS.between(periodFromDate, periodToDate).toInt()
                // A period ending exactly at midnight does not occupy its end date: 10 Jan 14:00
                // to 12 Jan 00:00 gives daysBetween 2 and totalDays 1, so only 10 and 11 Jan get
                // entries.
                val totalDays = if (periodToTime == START_OF_DAY_TIME) daysBetween - 1 else daysBetween
                (0..totalDays).map { daysFromFromDate ->
                    val date = periodFromDate.plusDays(daysFromFromDate.toLong())
                    // Every date except the first extends before and every date except the last
                    // extends after, so toSortedTimeIntervals clips the middle days to whole days.
                    val occupancy = RentalAdOccupancy(
                        rentalAdCalendarPeriod = period,
                        extendsBefore = daysFromFromDate != 0,
                        extendsAfter = daysFromFromDate != totalDays,
                    )
                    date to occupancy
                }
            }
            .groupBy(keySelector = { it.first }, valueTransform = { it.second })
            .toSortedMap()

        // Each date's value holds non-overlapping intervals in start order, built from all periods
        // on that date.
        datesToOccupiedTimeIntervalsSortedMap = datesToRentalAdOccupanciesSortedMap
            .mapValues { occupancies ->
                mergeTimeIntervals(
                    intervals = toSortedTimeIntervals(occupancies = occupancies.value),
                )
            }.toSortedMap()

        // Only periods whose details are CarOccupancyDetails count here, and dates left with no
        // intervals are dropped, so lookups fall back to an empty list.
        datesToOwnerMadeOccupiedTimeIntervalsSortedMap = datesToRentalAdOccupanciesSortedMap
            .mapValues { occupancies ->
                occupancies.value.filter { occupancy ->
                    occupancy.rentalAdCalendarPeriod.details is RentalAdCalendar.Period.Details.CarOccupancyDetails
                }.let { filteredOccupancies ->
                    mergeTimeIntervals(
                        intervals = toSortedTimeIntervals(occupancies = filteredOccupancies),
                    )
                }
            }
            .filter { timeIntervalsEntry -> timeIntervalsEntry.value.isNotEmpty() }
            .toSortedMap()

        // The list is in ascending date order because it comes from the keys of a sorted map.
        sortedDatesWithRentalAdOccupancies = datesToRentalAdOccupanciesSortedMap.keys.toList()
    }

    @JsonIgnore
    private fun mergeTimeIntervals(intervals: List<BackendTimeInterval>): List<BackendTimeInterval> = intervals
        .fold(initial = listOf()) { acc, interval ->
            val lastTimeInterval = acc.lastOrNull()
            when {
                lastTimeInterval == null -> listOf(interval)
                // Overlapping or touching intervals are merged into the last accumulated one; this
                // only works because the input is sorted by start time.
                lastTimeInterval.toTime >= interval.fromTime -> acc
                    .dropLast(1)
                    .plus(
                        element = BackendTimeInterval(
                            fromTime = lastTimeInterval.fromTime,
                            toTime = when {
                                // The merged end is the later of the two ends: 08:00–12:00
                                // followed by 09:00–10:00 stays 08:00–12:00, and 08:00–10:00
                                // followed by 09:30–12:00 becomes 08:00–12:00.
                                interval.toTime >= lastTimeInterval.toTime -> interval.toTime
                                else -> lastTimeInterval.toTime
                            },
                        ),
                    )

                else -> acc.plus(
                    element = interval,
                )
            }
        }

    @JsonIgnore
    private fun toSortedTimeIntervals(occupancies: List<RentalAdOccupancy>): List<BackendTimeInterval> = occupancies
        .map { occupancy ->
            val fromTime = when {
                // A date that is not the period's first starts at midnight instead of at the
                // period's own start time.
                occupancy.extendsBefore -> START_OF_DAY_TIME
                else -> occupancy.rentalAdCalendarPeriod.from.toLocalizedDateTime(rentalAdCalendar.timeZone).toBackendTime()
            }
            val toTime = when {
                // A date that is not the last ends at 23:59, and a period ending exactly at
                // midnight also ends at 23:59, so the interval does not end before it starts.
                occupancy.extendsAfter -> END_OF_DAY_TIME
                else -> occupancy.rentalAdCalendarPeriod.to.toLocalizedDateTime(rentalAdCalendar.timeZone).toBackendTime()
                    .takeUnless { timeFromTimestamp -> timeFromTimestamp == START_OF_DAY_TIME }
                    ?: END_OF_DAY_TIME
            }
            // The sort compares only hour then minute, so seconds do not affect the order.
            BackendTimeInterval(
                fromTime = fromTime,
                toTime = toTime,
            )
        }
        .sortedWith(
            comparator = compareBy<BackendTimeInterval> { timeInterval -> timeInterval.fromTime.hour }
                .thenBy { timeInterval -> timeInterval.fromTime.minute },
        )

    /**
     * Returns the merged intervals for the date, or an empty list for a date with no occupancy.
     */
    @JsonIgnore
    fun getOccupiedTimeIntervalsForDate(date: LocalDate): List<BackendTimeInterval> = datesToOccupiedTimeIntervalsSortedMap.getOrElse(
        key = date,
        defaultValue = { emptyList() },
    )

    @JsonIgnore
    fun getOwnerMadeOccupiedTimeIntervalsForDate(date: LocalDate): List<BackendTimeInterval> = datesToOwnerMadeOccupiedTimeIntervalsSortedMap.getOrElse(
        key = date,
        defaultValue = { emptyList() },
    )

    @JsonIgnore
    fun getRentalAdOccupanciesForDate(date: LocalDate): List<RentalAdOccupancy> = datesToRentalAdOccupanciesSortedMap.getOrElse(
        key = date,
        defaultValue = { emptyList() },
    )
}
