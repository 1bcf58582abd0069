/*
 * Decides which pickup and return dates and times the rental period picker accepts, using the
 * backend availability bounds converted into the availability's own time zone. Date checks compare
 * a date against minimum and maximum days and against blocked dates. Time checks build a window
 * from computeMinTime and computeMaxTime for the same side, then exclude the blocked intervals.
 * canProceed runs both checks on all four picks. Each function takes a side that defaults to the
 * contents' active side, so callers can check the other side as well.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.END_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.FULL_DAY_TIME_INTERVAL
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.covers
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.coversEndInclusive
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import dk.talromex.screens.ScreenState
import java.time.LocalDate
import java.time.LocalTime

object RentalPeriodPickerScreenLogic {
    /**
     * Any state other than Updated, such as one still loading, gives false. Otherwise all four
     * picks must be set and each must pass on its own side, whichever side is active.
     */
    val ScreenState<RentalPeriodPickerScreenContents>.canProceed: Boolean
        get() =
            (this as? ScreenState.ScreenStateWithContents.Updated<RentalPeriodPickerScreenContents>)
                ?.let {
                    it.contents.pickupDate != null &&
                        it.contents.pickupTime != null &&
                        it.contents.returnDate != null &&
                        it.contents.returnTime != null &&
                        it.contents.isDateSelectable(it.contents.pickupDate, RentalPeriodSide.PICKUP) &&
                        it.contents.isTimeSelectable(it.contents.pickupTime, RentalPeriodSide.PICKUP) &&
                        it.contents.isDateSelectable(it.contents.returnDate, RentalPeriodSide.RETURN) &&
                        it.contents.isTimeSelectable(it.contents.returnTime, RentalPeriodSide.RETURN)
                } ?: false

    /**
     * Returns the earliest selectable time on the selected date of the given side, so time options
     * change when that date changes.
     */
    fun RentalPeriodPickerScreenContents.computeMinTime(rentalPeriodSide: RentalPeriodSide = this.rentalPeriodSide): LocalTime {
        val zoneId = rentalAvailability.timeZone

        val selectedDate: LocalDate? =
            when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> pickupDate
                RentalPeriodSide.RETURN -> returnDate
            }

        // Earliest allowed time, rounded up to the next 15-minute step
        val minDateTime: LocalizedDateTime =
            when (rentalPeriodSide) {
                // Without a pickup minimum the threshold is the current moment in the
                // availability's zone, so on today only times from the next quarter hour onwards
                // are offered.
                RentalPeriodSide.PICKUP ->
                    rentalAvailability.minPickupDateTime
                        ?.toLocalizedDateTime(zoneId)
                        .let { dateTimeThreshold ->
                            dateTimeThreshold ?: LocalizedDateTime.now(zoneId)
                        }.ceilToMinuteStep(15)
                // A missing return minimum falls back to the pickup minimum, then to now. For
                // example, with no return minimum and a pickup minimum of 09:50, returns on that
                // day open at 10:00.
                RentalPeriodSide.RETURN ->
                    rentalAvailability.minReturnDateTime
                        ?.toLocalizedDateTime(zoneId)
                        .let { dateTimeThreshold ->
                            dateTimeThreshold
                                ?: rentalAvailability.minPickupDateTime?.toLocalizedDateTime(
                                    zoneId,
                                )
                        }.let { dateTimeThreshold ->
                            dateTimeThreshold ?: LocalizedDateTime.now(zoneId)
                        }.ceilToMinuteStep(15)
            }

        // The threshold time limits only its own calendar day. Any other date, or no selected
        // date, opens at START_OF_DAY_TIME, except for the pickup-day floor below. For example,
        // a threshold of 14:07 gives 14:15 on that day only.
        val minTime = if (selectedDate == minDateTime.toBackendDate()) minDateTime.toBackendTime() else START_OF_DAY_TIME
        // Without a backend return minimum, a return on the pickup day cannot open before the
        // chosen pickup time.
        val pickupFloor =
            pickupTime?.takeIf {
                rentalPeriodSide == RentalPeriodSide.RETURN &&
                    rentalAvailability.minReturnDateTime == null &&
                    selectedDate != null &&
                    selectedDate == pickupDate
            }
        // The later of the two wins: a date away from the threshold opens at START_OF_DAY_TIME,
        // and with a pickup at 11:30 on the same day the result is 11:30.
        return pickupFloor?.let { maxOf(minTime, it) } ?: minTime
    }

    /**
     * Unlike computeMinTime, there is no fallback to now and no pickup floor. With no maximum, or
     * on any day other than the maximum's, the day stays open until END_OF_DAY_TIME; a maximum of
     * 18:52 gives 18:45 on that day only.
     */
    fun RentalPeriodPickerScreenContents.computeMaxTime(rentalPeriodSide: RentalPeriodSide = this.rentalPeriodSide): LocalTime {
        val zoneId = rentalAvailability.timeZone

        val selectedDate: LocalDate? =
            when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> pickupDate
                RentalPeriodSide.RETURN -> returnDate
            }

        // Latest allowed time, rounded down to the previous 15-minute step
        val maxDateTime =
            when (rentalPeriodSide) {
                RentalPeriodSide.PICKUP -> rentalAvailability.maxPickupDateTime
                RentalPeriodSide.RETURN -> rentalAvailability.maxReturnDateTime
            }?.toLocalizedDateTime(zoneId)?.floorToMinuteStep(15)

        return if (maxDateTime != null && selectedDate == maxDateTime.toBackendDate()) maxDateTime.toBackendTime() else END_OF_DAY_TIME
    }

    fun RentalPeriodPickerScreenContents.isDateSelectable(
        date: LocalDate?,
        rentalPeriodSide: RentalPeriodSide = this.rentalPeriodSide,
    ): Boolean {
        // A null date is never selectable, which also makes canProceed false.
        date ?: return false
        val zoneId = rentalAvailability.timeZone
        return when (rentalPeriodSide) {
            RentalPeriodSide.PICKUP -> {
                // While pickup selection is disabled, every non-null pickup date passes without
                // any bounds check.
                if (pickupSelectionDisabled) {
                    true
                } else {
                    val minDate =
                        rentalAvailability.minPickupDateTime
                            ?.toLocalizedDateTime(zoneId)
                            ?.toBackendDate() ?: LocalDate.now(zoneId)
                    val maxDate =
                        rentalAvailability.maxPickupDateTime
                            ?.toLocalizedDateTime(zoneId)
                            ?.toBackendDate()
                    // The full-day check reads only the first unavailable interval and does not
                    // depend on the date, so a list that starts with FULL_DAY_TIME_INTERVAL
                    // rejects every date.
                    date >= minDate &&
                        (maxDate?.let { date <= it } ?: true) &&
                        date !in rentalAvailability.unavailablePickupDates &&
                        rentalAvailability.unavailablePickupTimeIntervals.firstOrNull() != FULL_DAY_TIME_INTERVAL
                }
            }
            RentalPeriodSide.RETURN -> {
                // Without a backend return minimum the chosen pickup date is the floor, then
                // today, so a return day before the pickup day is rejected.
                val minDate =
                    rentalAvailability.minReturnDateTime
                        ?.toLocalizedDateTime(zoneId)
                        ?.toBackendDate() ?: pickupDate ?: LocalDate.now(zoneId)
                val maxDate =
                    rentalAvailability.maxReturnDateTime
                        ?.toLocalizedDateTime(zoneId)
                        ?.toBackendDate()
                date >= minDate &&
                    (maxDate?.let { date <= it } ?: true) &&
                    date !in rentalAvailability.unavailableReturnDates &&
                    rentalAvailability.unavailableReturnTimeIntervals.firstOrNull() != FULL_DAY_TIME_INTERVAL
            }
        }
    }

    fun RentalPeriodPickerScreenContents.isTimeSelectable(
        time: LocalTime?,
        rentalPeriodSide: RentalPeriodSide = this.rentalPeriodSide,
    ): Boolean {
        time ?: return false
        // Both bounds are computed for the same side, so they follow that side's selected date.
        val minMaxTimeInterval =
            BackendTimeInterval(
                computeMinTime(rentalPeriodSide),
                computeMaxTime(rentalPeriodSide),
            )
        return when (rentalPeriodSide) {
            RentalPeriodSide.PICKUP ->
                when (pickupDate) {
                    // Without a pickup date the time is rejected even when pickup selection is
                    // disabled.
                    null -> false
                    else ->
                        if (pickupSelectionDisabled) {
                            true
                        } else {
                            // The end is inclusive, so a maximum of 18:45 still accepts 18:45. A
                            // time covered by an unavailable pickup interval is still rejected.
                            minMaxTimeInterval.coversEndInclusive(time) &&
                                !rentalAvailability.unavailablePickupTimeIntervals.covers(time)
                        }
                }
            RentalPeriodSide.RETURN ->
                when (returnDate) {
                    null -> false
                    else ->
                        minMaxTimeInterval.coversEndInclusive(time) &&
                            !rentalAvailability.unavailableReturnTimeIntervals.covers(time)
                }
        }
    }
}
