/*
 * Converts between the backend's date and time types, java.time values, strings and
 * java.util.Calendar. Dates are written as ISO local dates, date-times as ISO offset date-times
 * and times as 24-hour "HH:mm". Calendar conversions read and write fields through the
 * DateAndTimeExtraExtensions accessors and shift between Calendar's zero-based months and
 * java.time's one-based months. Time intervals built from schedule times or partial intervals are
 * always passed through withOrderedTime.
 */
package dk.talromex.backend.utils.extensions

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.model.domain.rental.KeyExchangeScheduleTimeInterval
import dk.talromex.backend.model.domain.rental.KeyExchangeScheduleTimeInterval.KeyExchangeScheduleTime
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.withOrderedTime
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

@Suppress("TooManyFunctions")
object DateAndTimeConversionExtensions {

    private val BACKEND_DATE_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE
    private val BACKEND_DATE_TIME_FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    /**
     * Locale.ROOT keeps the output the same on every device locale; for example 2:05 pm formats as
     * "14:05".
     */
    private val BACKEND_TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm").withLocale(Locale.ROOT)

    /**
     * Expect the value of a [Calendar] to represent a [LocalDate]
     */
    fun Calendar.toBackendDate(): LocalDate = with(DateAndTimeExtraExtensions) {
        // Calendar months start at 0, so January (0) becomes month 1 here.
        LocalDate.of(year, month + 1, dayOfMonth)
    }

    /**
     * Expect the value of a [Calendar] to represent a [BackendDateTime]
     */
    fun Calendar.toBackendDateTime(): BackendDateTime = this.toZonedDateTime().toBackendDateTime()

    fun LocalDate.toBackendString(): String = format(BACKEND_DATE_FORMATTER)

    /**
     * Expect the value of a [Calendar] to represent a [LocalTime]
     */
    fun Calendar.toBackendTime(): LocalTime = with(DateAndTimeExtraExtensions) {
        // Only hour and minute are read, so a calendar at 09:30:45 gives 09:30.
        LocalTime.of(hourOfDay, minute)
    }

    fun LocalDate.toYearMonth(): YearMonth = YearMonth.from(this)

    /**
     * Throws DateTimeParseException when the text is not an ISO local date; the string parsers
     * below behave the same way.
     */
    fun String.toBackendDate(): LocalDate = LocalDate.parse(this)

    /**
     * The text must carry an offset or zone, because ZonedDateTime.parse rejects values without
     * one.
     */
    fun String.toBackendDateTime(): BackendDateTime = ZonedDateTime.parse(this).toBackendDateTime()

    fun BackendDateTime.toBackendString(): String = this.format(BACKEND_DATE_TIME_FORMATTER)

    fun KeyExchangeScheduleTime.toBackendTime(): LocalTime = LocalTime.of(hour, minute)

    fun String.toYearMonth(): YearMonth = YearMonth.parse(this)

    private fun ZonedDateTime.toBackendDateTime(): BackendDateTime = BackendDateTime(zonedDateTime = this)

    fun LocalTime.toBackendString(): String = format(BACKEND_TIME_FORMATTER)

    fun String.toBackendTime(): LocalTime = LocalTime.parse(this)

    fun YearMonth.toBackendString(): String = toString()

    private fun Calendar.toZonedDateTime(): ZonedDateTime {
        // Seconds are lost, because the time part comes from toBackendTime.
        return ZonedDateTime.of(
            this.toBackendDate(),
            this.toBackendTime(),
            ZoneId.of(timeZone.id)
        )
    }

    fun LocalizedDateTimeInterval.toBackendDateTimeInterval(timeZone: ZoneId) = BackendDateTimeInterval(
        fromDateTime = fromDateTime.toBackendDateTime(timeZone),
        toDateTime = toDateTime.toBackendDateTime(timeZone)
    )

    fun KeyExchangeScheduleTimeInterval.toBackendTimeInterval() = BackendTimeInterval(
        fromTime = fromTime.toBackendTime(),
        toTime = toTime.toBackendTime()
    ).withOrderedTime()

    /**
     * Gives null unless both ends are set; the !! assertions are required because the null checks
     * do not smart-cast these properties.
     */
    fun PartialBackendTimeInterval.toBackendTimeIntervalOption() = run {
        if (fromTime != null && toTime != null)
            BackendTimeInterval(
                fromTime = fromTime!!,
                toTime = toTime!!
            ).withOrderedTime()
        else
            null
    }

    fun LocalTime.toKeyExchangeScheduleTime() = KeyExchangeScheduleTime(
        hour = hour,
        minute = minute
    )

    fun BackendTimeInterval.toKeyExchangeScheduleTimeInterval() = KeyExchangeScheduleTimeInterval(
        fromTime = fromTime.toKeyExchangeScheduleTime(),
        toTime = toTime.toKeyExchangeScheduleTime()
    )

    fun LocalDate.toLocalizedCalendar(): Calendar = with(DateAndTimeExtraExtensions) {
        // Calendar.getInstance uses the default time zone and locale, so the resulting calendar is
        // local to the device.
        Calendar.getInstance().withoutTime().apply {
            this.year = this@toLocalizedCalendar.year
            this.month = monthValue - 1 // Calendar counts month from 0
            this.dayOfMonth = this@toLocalizedCalendar.dayOfMonth
        }
    }

    fun BackendDateTimeInterval.toLocalizedDateTimeInterval(timeZone: ZoneId) = LocalizedDateTimeInterval(
        fromDateTime = fromDateTime.toLocalizedDateTime(timeZone),
        toDateTime = toDateTime.toLocalizedDateTime(timeZone)
    )

    /**
     * Gives a value from 0 to 1439; for example 13:45 gives 13 * 60 + 45 = 825.
     */
    fun LocalTime.toMinuteOfDay() = hour * HOUR_IN_MINUTES + minute

    private const val HOUR_IN_MINUTES = 60

    /**
     * Unlike the conversions into BackendTimeInterval above, the times are copied as they are,
     * with no ordering applied.
     */
    fun BackendTimeInterval.toPartialBackendTimeInterval() = PartialBackendTimeInterval(fromTime, toTime)
}
