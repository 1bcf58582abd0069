/*
 * Splits car occupancies into per-date lists of occupied time-of-day intervals and can rebuild
 * continuous occupancies from them. The constructor cuts each occupancy at day boundaries, groups
 * the pieces by date, sorts each day's pieces by start and joins pieces that touch. The result is
 * kept in a map sorted by date. Callers can read, replace or remove a date's intervals.
 * getAsMergedSortedCarOccupancies then reads the current map back and joins runs that cross
 * midnight.
 */
package dk.talromex.backend.utils

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.rentalad.CarOccupancy
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.isNotEmpty
import java.util.SortedMap
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class CarOccupanciesManager(carOccupancies: List<CarOccupancy>) {

    /**
     * Example: an occupancy from day D 22:00 to D+2 06:00 yields three pieces: D 22:00 to
     * END_OF_DAY_TIME, D+1 START_OF_DAY_TIME to END_OF_DAY_TIME, and D+2 START_OF_DAY_TIME to
     * 06:00. Sorting ignores seconds. Only pieces whose end hour and minute equal the next piece's
     * start are joined, so overlapping pieces stay separate.
     */
    private val datesToOccupiedTimeIntervalsSortedMap: SortedMap<LocalDate, List<BackendTimeInterval>> = carOccupancies.map { carOccupancy ->
        val rentalStartDateTime = carOccupancy.startDateTime.toLocalizedDateTime()
        val rentalStartDate = rentalStartDateTime.toBackendDate()
        val rentalStartTime = rentalStartDateTime.toBackendTime()
        val rentalEndDateTime = carOccupancy.endDateTime.toLocalizedDateTime()
        val rentalEndDate = rentalEndDateTime.toBackendDate()
        val rentalEndTime = rentalEndDateTime.toBackendTime()

        // Counts calendar days between the two dates, so a rental that starts and ends on the same
        // date gives 0 and a single piece from start time to end time.
        val numberOfDaysBetween: Int = rentalStartDate.until(rentalEndDate, ChronoUnit.DAYS).toInt()
        // All days that the rental period span
        (0..numberOfDaysBetween).map { n ->
            val currentDate = rentalStartDate.plusDays(n.toLong())
            // First day on the period has a start time
            val fromTime: LocalTime = if (n == 0) rentalStartTime else DateAndTimeConstants.START_OF_DAY_TIME
            // Last day on the period has an end time
            val toTime: LocalTime = if (n == numberOfDaysBetween) rentalEndTime else DateAndTimeConstants.END_OF_DAY_TIME
            val currentDatesTimeInterval = BackendTimeInterval(fromTime, toTime)
            // Empty time intervals are skipped
            if (currentDatesTimeInterval.isNotEmpty()) {
                Pair(currentDate, currentDatesTimeInterval)
            } else {
                null
            }
        }.filterNotNull()
    }.flatten().let { pairList ->
        pairList
            .groupBy(
                keySelector = { pair -> pair.first },
                valueTransform = { pair -> pair.second }
            )
            .mapValues { entry ->
                entry.value
                    // Sort by start time
                    .sortedWith(compareBy(
                        { timeInterval -> timeInterval.fromTime.hour },
                        { timeInterval -> timeInterval.fromTime.minute }
                    ))
                    .mergeConsecutiveTimeIntervals()
            }
            .toSortedMap()
    }

    /**
     * Reads the map as it stands now, so changes made through the update and remove methods show
     * up here. Every built occupancy has null id and createdBy.
     */
    fun getAsMergedSortedCarOccupancies(): List<CarOccupancy> {
        return getDatesWithOccupancies().map { date ->
            val occupiedTimeIntervalsForDate = getOccupiedTimeIntervalsForDate(date)
            occupiedTimeIntervalsForDate.map { occupiedTimeInterval ->
                CarOccupancy(
                    id = null,
                    createdBy = null,
                    startDateTime = LocalizedDateTime
                        .of(date, occupiedTimeInterval.fromTime)
                        .toBackendDateTime(),
                    endDateTime = if (occupiedTimeInterval.toTime != DateAndTimeConstants.END_OF_DAY_TIME) {
                        LocalizedDateTime
                            .of(date, occupiedTimeInterval.toTime)
                            .toBackendDateTime()
                    } else {
                        // An interval ending at END_OF_DAY_TIME gets the next day's
                        // START_OF_DAY_TIME as its end. That value equals the start the
                        // constructor gives the following day's piece, so mergeCarOccupancies can
                        // join the two, giving D 22:00 to D+1 06:00 in the example above.
                        val dateOfNextDay = date.plusDays(1L)
                        LocalizedDateTime
                            .of(dateOfNextDay, DateAndTimeConstants.START_OF_DAY_TIME)
                            .toBackendDateTime()
                    }
                )
            }
        }.flatten().mergeCarOccupancies()
    }

    fun getDatesWithOccupancies(): List<LocalDate> {
        return datesToOccupiedTimeIntervalsSortedMap.keys.toList()
    }

    fun getOccupiedTimeIntervalsForDate(date: LocalDate): List<BackendTimeInterval> {
        // Dates without entries, including removed ones, give an empty list.
        return datesToOccupiedTimeIntervalsSortedMap[date] ?: emptyList()
    }

    fun removeOccupiedTimeIntervalsForDate(date: LocalDate) {
        datesToOccupiedTimeIntervalsSortedMap.remove(date)
    }

    fun updateOccupiedTimeIntervalsForDate(
        date: LocalDate,
        occupiedTimeIntervals: List<BackendTimeInterval>
    ) {
        // The list is stored as given, without the sorting and joining that the constructor
        // applies.
        datesToOccupiedTimeIntervalsSortedMap[date] = occupiedTimeIntervals
    }

    private fun BackendTimeInterval.canBeMergedWith(
        nextBackendTimeInterval: BackendTimeInterval
    ): Boolean {
        // Only hour and minute are compared, so an end of 10:00:30 and a start of 10:00 count as
        // touching.
        return this.toTime.hour == nextBackendTimeInterval.fromTime.hour
                && this.toTime.minute == nextBackendTimeInterval.fromTime.minute
    }

    private fun List<CarOccupancy>.mergeCarOccupancies(): List<CarOccupancy> {
        if (isEmpty()) {
            return emptyList()
        }
        val mergedCarOccupancies = mutableListOf<CarOccupancy>()
        // The scan compares each occupancy only with the running one before it, so the list must
        // be ordered by start first.
        val sorted = this.sortedBy { it.startDateTime }
        var currentCarOccupancy = sorted.first()
        sorted.drop(1).forEach { nextCarOccupancy ->
            // Two occupancies are merged when the end of the current one is the start of the next one.
            if (currentCarOccupancy.endDateTime == nextCarOccupancy.startDateTime) {
                // A join keeps the earlier start and the later end, and drops id and createdBy.
                currentCarOccupancy = CarOccupancy(
                    id = null,
                    createdBy = null,
                    startDateTime = currentCarOccupancy.startDateTime,
                    endDateTime = nextCarOccupancy.endDateTime
                )
            } else {
                mergedCarOccupancies.add(currentCarOccupancy)
                currentCarOccupancy = nextCarOccupancy
            }
        }
        // The running occupancy is still pending after the loop and must be added here, or the
        // last run would be lost.
        mergedCarOccupancies.add(currentCarOccupancy)
        return mergedCarOccupancies
    }

    private fun List<BackendTimeInterval>.mergeConsecutiveTimeIntervals(): List<BackendTimeInterval> {
        // Expects input sorted by start. Example: 08:00–10:00, 10:00–12:00 and 13:00–14:00 fold to
        // 08:00–12:00 and 13:00–14:00. Each step returns a new list instead of changing the
        // previous one.
        return this.fold(emptyList<BackendTimeInterval>()) { mergedBackendTimeIntervals, backendTimeInterval ->
            val last = mergedBackendTimeIntervals.lastOrNull()
            if (last == null) {
                // The fold list is empty, then we add the current
                mergedBackendTimeIntervals.plus(backendTimeInterval)
            } else {
                if (last.canBeMergedWith(backendTimeInterval)) {
                    // OK, we can merge the two, lets! (remove the last item and add the current)
                    mergedBackendTimeIntervals.dropLast(1).plus(
                        BackendTimeInterval(
                            fromTime = last.fromTime,
                            toTime = backendTimeInterval.toTime
                        )
                    )
                } else {
                    // Add current as is
                    mergedBackendTimeIntervals.plus(backendTimeInterval)
                }
            }
        }
    }
}
