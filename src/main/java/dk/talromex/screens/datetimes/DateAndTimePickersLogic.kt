/*
 * Builds TimePickerConfiguration values for date-and-time pickers from backend min and max
 * date-times, a time zone and a minute step. Each builder localizes both bounds, floors the max
 * and ceils the min to the step, and clamps picker bounds only when the picked date equals the max
 * or min date. For an interval picker, buildFromTimePickerConfiguration must run first, because
 * buildToTimePickerConfiguration takes its result and derives the to bounds and default from the
 * chosen from time. buildTimePickerConfiguration serves a single picker with a caller-given id and
 * preferred time. Restricted time intervals for the picked date come from the
 * DateTimeIntervalsManager.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.LocalTime
import java.time.Month
import java.time.Year
import java.time.ZoneId

object DateAndTimePickersLogic {

    /**
     * Least gap kept after the from time on a same-day interval, used for the to picker's min time
     * and for late from times.
     */
    private const val DURATION_IN_MINUTES_MIN = 60L
    /**
     * Default gap from the from time to the to time on a same-day interval when no usable to time
     * is stored.
     */
    private const val DURATION_IN_MINUTES_SINGLE_DAY_PREFERRED = 4 * 60L

    const val DEFAULT_CALENDAR_RANGE_IN_DAYS = 365L

    val DEFAULT_TIME_FROM_RIDE: LocalTime = LocalTime.of(6, 0)
    val DEFAULT_TIME_FROM_RENTAL: LocalTime = LocalTime.of(8, 0)

    /**
     * Fallback to time when the dates differ, and also the from-time threshold from which only the
     * one-hour gap is added.
     */
    val DEFAULT_TIME_TO_RENTAL: LocalTime = LocalTime.of(20, 0)

    fun buildFromTimePickerConfiguration(timeIntervalPickerConfiguration: TimeIntervalPickerConfiguration): TimePickerConfiguration {
        // The max is floored and the min ceiled with the step helpers, and their date parts decide
        // below whether the picked date is a boundary day.
        val maxDateTimeFloored =
            timeIntervalPickerConfiguration.maxDateTime
                .toLocalizedDateTime(timeZone = timeIntervalPickerConfiguration.timeZone).floorToMinuteStep(minuteStep = timeIntervalPickerConfiguration.minuteStep)
        val maxDate = maxDateTimeFloored.toBackendDate()
        val maxTime = maxDateTimeFloored.toBackendTime()
        val minDateTimeCeiled =
            timeIntervalPickerConfiguration.minDateTime
                .toLocalizedDateTime(timeZone = timeIntervalPickerConfiguration.timeZone).ceilToMinuteStep(minuteStep = timeIntervalPickerConfiguration.minuteStep)
        val minDate = minDateTimeCeiled.toBackendDate()
        val minTime = minDateTimeCeiled.toBackendTime()

        // Starts from the step-floored end of day, drops one hour on a same-day interval so a from
        // time at the bound still leaves the 60-minute gap for the to picker, then caps by maxTime
        // only when the from date is the max date, e.g. a floored max of 15:00 on that date lowers
        // the bound to 15:00.
        val timePickerMaxTime = DateAndTimeConstants.END_OF_DAY_TIME
            .floorToMinuteStep(minuteStep = timeIntervalPickerConfiguration.minuteStep)
            .let { if (timeIntervalPickerConfiguration.fromDate == timeIntervalPickerConfiguration.toDate) it.minusHours(1) else it }
            .let { if (timeIntervalPickerConfiguration.fromDate == maxDate && it > maxTime)
                maxTime
            else
                it }
        // Only the min date is bounded below by the ceiled min time; every other date opens at
        // start of day.
        val timePickerMinTime =
            when (timeIntervalPickerConfiguration.fromDate) {
                minDate ->
                    minTime
                else ->
                    DateAndTimeConstants.START_OF_DAY_TIME
            }
        // On the min date a stored or default 08:00 time earlier than minTime is replaced, e.g. a
        // min ceiled to 10:30 with no stored time gives 10:30; on other dates the value is taken
        // as is, with no check against maxTime or restricted intervals.
        val selectedTime =
            when (timeIntervalPickerConfiguration.fromDate) {
                minDate ->
                    (timeIntervalPickerConfiguration.fromTime ?: DEFAULT_TIME_FROM_RENTAL)
                        .takeIf { it >= timePickerMinTime }
                        ?: minTime
                else ->
                    timeIntervalPickerConfiguration.fromTime ?: DEFAULT_TIME_FROM_RENTAL
            }
        val timePickerDateAndTimeLocale = timeIntervalPickerConfiguration.dateAndTimeLocale
        // The tab ordinal serves as the configuration id, so FROM and TO pickers are told apart by
        // it.
        val timePickerConfigurationId = TimeIntervalPickerConfiguration.Tab.FROM.ordinal
        val timePickerMinuteStep = timeIntervalPickerConfiguration.minuteStep
        // Restrictions are looked up for the from date only; the to builder looks up its own date.
        val timePickerRestrictedTimeIntervals = timeIntervalPickerConfiguration.restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(date = timeIntervalPickerConfiguration.fromDate)
        return TimePickerConfiguration(
            dateAndTimeLocale = timePickerDateAndTimeLocale,
            id = timePickerConfigurationId,
            maxTime = timePickerMaxTime,
            minTime = timePickerMinTime,
            minuteStep = timePickerMinuteStep,
            restrictedTimeIntervals = timePickerRestrictedTimeIntervals,
            time = selectedTime
        )
    }

    /**
     * Single-picker variant with the same bounds logic as the from builder but without the
     * one-hour same-day cut; the caller supplies the id and preferred time.
     */
    fun buildTimePickerConfiguration(
        date: LocalDate,
        dateAndTimeLocale: DateAndTimeLocale,
        maxDateTime: BackendDateTime,
        minDateTime: BackendDateTime,
        minuteStep: Int,
        preferredTime: LocalTime,
        restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
        timePickerConfigurationId: Int,
        timeZone: ZoneId,
    ): TimePickerConfiguration {
        val maxDateTimeFloored =
            maxDateTime
                .toLocalizedDateTime(timeZone = timeZone)
                .floorToMinuteStep(minuteStep = minuteStep)
        val maxDate = maxDateTimeFloored.toBackendDate()
        val maxTime = maxDateTimeFloored.toBackendTime()
        val minDateTimeCeiled =
            minDateTime
                .toLocalizedDateTime(timeZone = timeZone)
                .ceilToMinuteStep(minuteStep = minuteStep)
        val minDate = minDateTimeCeiled.toBackendDate()
        val minTime = minDateTimeCeiled.toBackendTime()
        val timePickerMaxTime =
            DateAndTimeConstants.END_OF_DAY_TIME
                .floorToMinuteStep(minuteStep = minuteStep)
                .let { if (date == maxDate && it > maxTime) maxTime else it }
        val timePickerMinTime =
            when(date) {
                minDate ->
                    minTime
                else ->
                    DateAndTimeConstants.START_OF_DAY_TIME
            }
        // preferredTime is kept on the min date only if it is not before minTime, otherwise
        // minTime is used.
        val selectedTime =
            when(date) {
                minDate ->
                    preferredTime
                        .takeIf { it >= timePickerMinTime }
                        ?: minTime
                else ->
                    preferredTime
            }
        val timePickerDateAndTimeLocale = dateAndTimeLocale
        val timePickerMinuteStep = minuteStep
        val timePickerRestrictedTimeIntervals =
            restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(date = date)
        return TimePickerConfiguration(
            dateAndTimeLocale = timePickerDateAndTimeLocale,
            id = timePickerConfigurationId,
            maxTime = timePickerMaxTime,
            minTime = timePickerMinTime,
            minuteStep = timePickerMinuteStep,
            restrictedTimeIntervals = timePickerRestrictedTimeIntervals,
            time = selectedTime
        )
    }

    fun buildToTimePickerConfiguration(timeIntervalPickerConfiguration: TimeIntervalPickerConfiguration, fromTimePickerConfiguration: TimePickerConfiguration): TimePickerConfiguration {
        // When the from configuration fails its own validity check, it is returned unchanged, so
        // the result still carries the FROM id.
        return when (fromTimePickerConfiguration.configurationIsValid()) {
            false ->
                fromTimePickerConfiguration
            else -> {
                val maxDateTimeFloored = timeIntervalPickerConfiguration.maxDateTime
                    .toLocalizedDateTime(timeZone = timeIntervalPickerConfiguration.timeZone).floorToMinuteStep(minuteStep = timeIntervalPickerConfiguration.minuteStep)
                val maxDate = maxDateTimeFloored.toBackendDate()
                val maxTime = maxDateTimeFloored.toBackendTime()

                // Unlike the from picker there is no one-hour cut here; only the max date's
                // floored time caps the end-of-day bound.
                val timePickerMaxTime = DateAndTimeConstants.END_OF_DAY_TIME
                    .floorToMinuteStep(minuteStep = timeIntervalPickerConfiguration.minuteStep)
                    .let { if (timeIntervalPickerConfiguration.toDate == maxDate && it > maxTime) maxTime else it }
                // Same-day intervals start 60 minutes after the chosen from time, e.g. from 09:00
                // gives min 10:00; different days open at start of day.
                val timePickerMinTime =
                    when(timeIntervalPickerConfiguration.fromDate) {
                        timeIntervalPickerConfiguration.toDate ->
                            fromTimePickerConfiguration.time.plusMinutes(DURATION_IN_MINUTES_MIN)
                        else ->
                            DateAndTimeConstants.START_OF_DAY_TIME
                    }
                // On a same-day interval, a stored to time is kept if it meets the limit.
                // Otherwise the from time is moved 4 hours later, e.g. 09:00 gives 13:00, or only
                // 1 hour from 20:00 on, e.g. 21:00 gives 22:00. On different days the stored to time
                // or 20:00 is used without checks.
                val selectedTime =
                    when(timeIntervalPickerConfiguration.fromDate) {
                        timeIntervalPickerConfiguration.toDate ->
                            timeIntervalPickerConfiguration.toTime
                                ?.takeIf { it >= timePickerMinTime }
                                ?: when {
                                    fromTimePickerConfiguration.time >= DEFAULT_TIME_TO_RENTAL ->
                                        fromTimePickerConfiguration.time.plusMinutes(DURATION_IN_MINUTES_MIN)
                                    else ->
                                        fromTimePickerConfiguration.time.plusMinutes(DURATION_IN_MINUTES_SINGLE_DAY_PREFERRED)
                                }
                        else ->
                            timeIntervalPickerConfiguration.toTime
                                ?: DEFAULT_TIME_TO_RENTAL
                    }
                val timePickerDateAndTimeLocale = timeIntervalPickerConfiguration.dateAndTimeLocale
                val timePickerConfigurationId = TimeIntervalPickerConfiguration.Tab.TO.ordinal
                val timePickerMinuteStep = timeIntervalPickerConfiguration.minuteStep
                // Restrictions come from the to date, which may differ from the from date used by
                // the from picker.
                val timePickerRestrictedTimeIntervals =
                    timeIntervalPickerConfiguration.restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(date = timeIntervalPickerConfiguration.toDate)
                TimePickerConfiguration(
                    dateAndTimeLocale = timePickerDateAndTimeLocale,
                    id = timePickerConfigurationId,
                    maxTime = timePickerMaxTime,
                    minTime = timePickerMinTime,
                    minuteStep = timePickerMinuteStep,
                    restrictedTimeIntervals = timePickerRestrictedTimeIntervals,
                    time = selectedTime
                )
            }
        }
    }

    /**
     * Year.now reads the given zone, so near New Year two zones can give different decades.
     */
    fun getOldestDateSupported(timeZone: ZoneId): LocalDate {
        // January 1st of the decade that began 100 years ago
        val oldestYear = Year.now(timeZone).minusYears(100).value / 10 * 10
        return LocalDate.of(oldestYear, Month.JANUARY, 1)
    }
}
