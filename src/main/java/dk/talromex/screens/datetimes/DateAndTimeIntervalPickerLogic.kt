/*
 * Computes time-picker bounds and initial times for a single picker and for a from/to interval
 * picker. Each builder splits the earliest allowed moment into a localized date and time: on that
 * date the lower bound is that time, otherwise the start of day, and an initial time below the
 * bound is raised to it. The to picker must be built from the finished from picker, since its
 * bounds depend on the chosen from time and on whether both dates are equal.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.LocalTime

object DateAndTimeIntervalPickerLogic {

    /**
     * Shortest same-day interval; the to picker's lower bound is the from time plus this.
     */
    private const val DURATION_IN_MINUTES_MIN = 60L
    /**
     * Preferred same-day length for the initial to time, e.g. from 09:00 gives 13:00.
     */
    private const val DURATION_IN_MINUTES_SINGLE_DAY_PREFERRED = 240L
    private val DEFAULT_TIME_FROM_RENTAL: LocalTime = LocalTime.of(8, 0) // 8am
    val DEFAULT_TIME_FROM_RIDE: LocalTime = LocalTime.of(6, 0) // 6am
    private val DEFAULT_TIME_TO_RENTAL: LocalTime = LocalTime.of(20, 0) // 8pm

    fun buildTimePickerConfiguration(
        date: LocalDate,
        dateAndTimeLocale: DateAndTimeLocale,
        defaultTime: LocalTime,
        minDateTime: BackendDateTime,
        minuteStep: Int,
        time: LocalTime?,
        timePickerConfigurationId: Int
    ): TimePickerConfiguration {
        // The minimum moment is split into date and time so the date can be matched against the
        // picked date and the time used as a bound.
        val offeredRideAtUtc = minDateTime.toLocalizedDateTime()
        val offeredRideAtDate = offeredRideAtUtc.toBackendDate()
        val offeredRideAtTime = offeredRideAtUtc.toBackendTime()

        val maxTime = DateAndTimeConstants.END_OF_DAY_TIME.floorToMinuteStep(minuteStep)
        val minTime = date.takeIf { it == offeredRideAtDate }?.let { offeredRideAtTime } ?: DateAndTimeConstants.START_OF_DAY_TIME
        // Example: minimum is 10:30 on the picked date and the default is 08:00 with no time
        // chosen; 08:00 is below 10:30, so the picker opens at 10:30. On a later date it opens at
        // 08:00 with the start-of-day bound.
        val currentStep =
            if (date == offeredRideAtDate)
                (time ?: defaultTime).takeIf { it >= minTime } ?: offeredRideAtTime
            else
                time ?: defaultTime

        return TimePickerConfiguration(
            dateAndTimeLocale = dateAndTimeLocale,
            id = timePickerConfigurationId,
            maxTime = maxTime,
            minTime = minTime,
            minuteStep = minuteStep,
            time = currentStep
        )
    }

    fun buildFromTimePickerConfiguration(timeIntervalPickerConfiguration: TimeIntervalPickerConfiguration): TimePickerConfiguration {
        val offeredRideAtUtc = timeIntervalPickerConfiguration.minDateTime.toLocalizedDateTime()
        val offeredRideAtDate = offeredRideAtUtc.toBackendDate()
        val offeredRideAtTime = offeredRideAtUtc.toBackendTime()

        // On a single day, dropping an hour keeps from plus the one-hour minimum within the to
        // picker's upper bound, which stays at the full end of day.
        val maxTime = DateAndTimeConstants.END_OF_DAY_TIME
            .floorToMinuteStep(timeIntervalPickerConfiguration.minuteStep)
            .let {
                if (timeIntervalPickerConfiguration.fromDate == timeIntervalPickerConfiguration.toDate)
                    it.minusHours(1) // One hour less when the interval lies within a single day
                else
                    it
            }
        val minTime = timeIntervalPickerConfiguration.fromDate.takeIf { it == offeredRideAtDate }?.let { offeredRideAtTime } ?: DateAndTimeConstants.START_OF_DAY_TIME
        val currentStep =
            if (timeIntervalPickerConfiguration.fromDate == offeredRideAtDate)
                (timeIntervalPickerConfiguration.fromTime ?: DEFAULT_TIME_FROM_RENTAL).takeIf { it >= minTime } ?: offeredRideAtTime
            else
                timeIntervalPickerConfiguration.fromTime ?: DEFAULT_TIME_FROM_RENTAL

        return TimePickerConfiguration(
            dateAndTimeLocale = timeIntervalPickerConfiguration.dateAndTimeLocale,
            id = TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
            maxTime = maxTime,
            minTime = minTime,
            minuteStep = timeIntervalPickerConfiguration.minuteStep,
            time = currentStep
        )
    }

    /**
     * When the from selection is invalid, the from configuration is returned unchanged with its
     * FROM id, so no to bounds are derived from a bad time.
     */
    fun buildToTimePickerConfiguration(
        timeIntervalPickerConfiguration: TimeIntervalPickerConfiguration,
        fromTimePickerConfiguration: TimePickerConfiguration
    ): TimePickerConfiguration {
        // If "From" time is valid
        if (fromTimePickerConfiguration.selectionIsValid()) {
            val maxTime = DateAndTimeConstants.END_OF_DAY_TIME.floorToMinuteStep(timeIntervalPickerConfiguration.minuteStep)
            // Same day example: from 10:00 makes 11:00 the earliest to time.
            val minTime =
                if (timeIntervalPickerConfiguration.fromDate == timeIntervalPickerConfiguration.toDate)
                    fromTimePickerConfiguration.time.plusMinutes(DURATION_IN_MINUTES_MIN) // Same day -> Minimum time is "From" + 1 hour
                else
                    DateAndTimeConstants.START_OF_DAY_TIME // Another day -> Minimum time is 00:00
            // Same-day trace: from 09:00 with no to time gives 13:00; from 20:30 gives 21:30,
            // since at or after DEFAULT_TIME_TO_RENTAL only the minimum is added. A stored to time
            // at or above the bound is kept; across days the stored time or 20:00 is used
            // unchecked.
            val currentTime =
                if (timeIntervalPickerConfiguration.fromDate == timeIntervalPickerConfiguration.toDate)
                    timeIntervalPickerConfiguration.toTime?.takeIf { it >= minTime } ?: // "To" time is already valid or it needs correction
                    if (fromTimePickerConfiguration.time >= DEFAULT_TIME_TO_RENTAL) // "To" date is the same as "From" date and "From" hour is already late in the evening on first date
                        fromTimePickerConfiguration.time.plusMinutes(DURATION_IN_MINUTES_MIN) // Set "To" time to "From" time plus 1 hour
                    else // "To" date is the same as "From" date
                        fromTimePickerConfiguration.time.plusMinutes(DURATION_IN_MINUTES_SINGLE_DAY_PREFERRED) // Set "To" time to "From" time plus 4 hours
                else
                    timeIntervalPickerConfiguration.toTime ?: DEFAULT_TIME_TO_RENTAL

            return TimePickerConfiguration(
                dateAndTimeLocale = timeIntervalPickerConfiguration.dateAndTimeLocale,
                id = TimeIntervalPickerConfiguration.Tab.TO.ordinal,
                maxTime = maxTime,
                minTime = minTime,
                minuteStep = timeIntervalPickerConfiguration.minuteStep,
                time = currentTime
            )
        } else // "From" time is not valid
            return fromTimePickerConfiguration
    }
}
