/*
 * Wraps a ZonedDateTime as a UTC moment cut to whole minutes, so equality, hashing, ordering and
 * durations all compare only that normalized value. Conversions out (toInstant,
 * toLocalizedCalendar, toLocalizedDateTime) each shift the same instant into the requested zone
 * before reading it. The factories build values from the current clock or from an Instant, and the
 * constructor applies the same normalization to both.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.TimeZone

/**
 * Use this class when working with date and time in backend, as it automatically provides UTC handling.
 */
class BackendDateTime(zonedDateTime: ZonedDateTime) : Comparable<BackendDateTime> {
    /**
     * Seconds and nanos are dropped after the move to UTC: 10:15:42.9+02:00 becomes 08:15Z, so any
     * two inputs within the same minute are equal.
     */
    private val utcZonedDateTime: ZonedDateTime = zonedDateTime.withZoneSameInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES)

    override fun compareTo(other: BackendDateTime): Int = utcZonedDateTime.compareTo(other.utcZonedDateTime)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != BackendDateTime::class.java) return false

        other as BackendDateTime

        // Every stored value is in UTC, so ZonedDateTime equality here matches equality of the
        // instant, and it agrees with hashCode.
        if (utcZonedDateTime != other.utcZonedDateTime) return false

        return true
    }

    fun format(formatter: DateTimeFormatter): String = utcZonedDateTime.format(formatter)

    override fun hashCode(): Int {
        return utcZonedDateTime.hashCode()
    }

    fun isAfter(other: BackendDateTime): Boolean = utcZonedDateTime.isAfter(other.utcZonedDateTime)

    fun toInstant(): Instant = utcZonedDateTime.toInstant()

    fun toLocalizedCalendar(localZone: ZoneId = ZoneId.systemDefault()): Calendar {
        val localZonedDateTime = utcZonedDateTime.withZoneSameInstant(localZone)

        return with(DateAndTimeExtraExtensions) {
            Calendar.getInstance(TimeZone.getTimeZone(localZonedDateTime.zone.id)).withoutTime().apply {
                year = localZonedDateTime.year
                // Calendar months are zero-based, so March (monthValue 3) is stored as 2.
                month = localZonedDateTime.monthValue - 1
                dayOfMonth = localZonedDateTime.dayOfMonth
                hourOfDay = localZonedDateTime.hour
                minute = localZonedDateTime.minute
            }
        }
    }

    fun toLocalizedDateTime(timeZone: ZoneId = ZoneId.systemDefault()): LocalizedDateTime = LocalizedDateTime(
        utcZonedDateTime.withZoneSameInstant(timeZone).toLocalDateTime()
    )

    override fun toString(): String = "BackendDateTime(utcZonedDateTime=$utcZonedDateTime)"

    companion object {
        /**
         * The result is negative when end comes before start; 08:15Z to 09:45Z gives PT1H30M.
         */
        fun durationBetween(startInclusive: BackendDateTime, endExclusive: BackendDateTime): Duration =
            Duration.between(startInclusive.utcZonedDateTime, endExclusive.utcZonedDateTime)

        /**
         * This reads the clock in the system zone; the constructor then converts it to UTC.
         */
        fun now(): BackendDateTime = BackendDateTime(ZonedDateTime.now())

        fun ofInstant(instant: Instant) = BackendDateTime(ZonedDateTime.ofInstant(instant, ZoneOffset.UTC))
    }
}
