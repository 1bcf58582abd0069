/*
 * An immutable wall-clock date-time with no zone, held at minute precision because every
 * constructor path goes through init. Equality, hashing and ordering all look only at the wrapped
 * value, so two values that differ only in seconds are equal. Arithmetic and withTime each build a
 * new instance, which is truncated again. A zone is attached only when toBackendDateTime converts
 * the value to a BackendDateTime.
 */
package dk.talromex.backend.model.domain

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Wraps a [LocalDateTime] without time zone information, kept at minute precision.
 */
class LocalizedDateTime(
	localDateTime: LocalDateTime
) : Comparable<LocalizedDateTime> {
	private val localDateTime: LocalDateTime

	val month: Month get() = localDateTime.month

	override fun compareTo(other: LocalizedDateTime): Int = localDateTime.compareTo(other.localDateTime)
	/**
	 * Only the truncated value is compared, so 10:15:59 and 10:15:00 are equal, since both are
	 * stored as 10:15.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as LocalizedDateTime

		if (localDateTime != other.localDateTime) return false

		return true
	}

	override fun hashCode(): Int = localDateTime.hashCode()

	override fun toString(): String {
		return "LocalizedDateTime(localDateTime=$localDateTime)"
	}

	/**
	 * Replaces the whole time of day; a time of 08:30:45 is stored as 08:30.
	 */
	fun withTime(time: LocalTime): LocalizedDateTime = LocalizedDateTime(localDateTime.with(time))

	/**
	 * Formats the date-time with the given formatter.
	 */
	fun format(formatter: DateTimeFormatter): String = localDateTime.format(formatter)

	/**
	 * Every factory and arithmetic method constructs a new instance, so each one passes through
	 * this step and no derived value keeps seconds.
	 */
	init {
		// Seconds and smaller units are dropped.
		this.localDateTime = localDateTime.truncatedTo(ChronoUnit.MINUTES)
	}

	companion object {
		fun of(date: LocalDate, time: LocalTime) =
			LocalizedDateTime(LocalDateTime.of(date, time))

		fun of(
			year: Int,
			month: Int,
			dayOfMonth: Int,
			hour: Int,
			minute: Int
		) = LocalizedDateTime(
			LocalDateTime.of(
				year,
				month,
				dayOfMonth,
				hour,
				minute
			)
		)

		@Deprecated(
			"Duration between LocalizedDateTime instances is not reliable because they lose timezone information and they" +
				"may have been targeted to different \"local\" time zones or be on opposite sides of daylight saving times'" +
				"changes for the same time zone. Use BackendDateTime.durationBetween() instead."
		)
		/**
		 * The result is always a whole number of minutes because both ends are truncated; 10:00 to
		 * 11:30 gives 90 minutes, and it is negative if the end comes before the start.
		 */
		fun durationBetween(
			startInclusive: LocalizedDateTime,
			endExclusive: LocalizedDateTime
		): Duration =
			Duration.between(
				startInclusive.localDateTime,
				endExclusive.localDateTime
			)

		/**
		 * Reads the wall clock in the given zone and then drops the zone.
		 */
		fun now(timeZone: ZoneId): LocalizedDateTime = LocalizedDateTime(LocalDateTime.now(timeZone))
	}

	fun isBefore(other: LocalizedDateTime): Boolean =
		localDateTime.isBefore(other.localDateTime)

	fun isAfter(other: LocalizedDateTime): Boolean =
		localDateTime.isAfter(other.localDateTime)

	fun yearMonth(): YearMonth = YearMonth.from(localDateTime)

	fun plusDays(days: Long): LocalizedDateTime = LocalizedDateTime(localDateTime.plusDays(days))

	fun plusHours(hours: Long): LocalizedDateTime =
		LocalizedDateTime(localDateTime.plusHours(hours))

	fun plusMinutes(minutes: Long): LocalizedDateTime =
		LocalizedDateTime(localDateTime.plusMinutes(minutes))

	fun minusDays(days: Long): LocalizedDateTime = LocalizedDateTime(localDateTime.minusDays(days))

	fun minusMinutes(minutes: Long): LocalizedDateTime =
		LocalizedDateTime(localDateTime.minusMinutes(minutes))

	fun toBackendDate(): LocalDate = localDateTime.toLocalDate()

	fun toBackendTime(): LocalTime = localDateTime.toLocalTime()

	/**
	 * Defaults to the JVM's default zone; ZonedDateTime.of moves a time that falls in a daylight
	 * saving gap forward by the length of the gap.
	 */
	fun toBackendDateTime(timeZone: ZoneId = ZoneId.systemDefault()): BackendDateTime =
		BackendDateTime(ZonedDateTime.of(toBackendDate(), toBackendTime(), timeZone))
}
