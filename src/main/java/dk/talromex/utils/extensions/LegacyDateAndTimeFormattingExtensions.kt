package dk.talromex.utils.extensions

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.utils.L10n
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale

/**
 * Functions to translate [LocalDate], [LocalTime], [LocalizedDateTime], [DayOfWeek] and [Duration] into localized,
 * user-friendly strings.
 */
object LegacyDateAndTimeFormattingExtensions {

    private const val DAY_IN_HOURS = 24
    private const val HOUR_IN_MINUTES = 60

    /**
     * Returns a String representation for this [LocalDate], in a user-friendly form and
     * localized by the device's [java.util.Locale].
     */
    fun LocalDate.toPresentationString(): String = format(backendDatePresentationFormatter)

    /**
     * Returns a String representation for this [LocalTime], in a user-friendly form and
     * localized by the device's [java.util.Locale].
     */
    fun LocalTime.toPresentationString(): String {
        // The end-of-day constant always prints as "24:00", whatever the locale's clock style.
        // Every other time uses the locale's short time format.
        return if (this == DateAndTimeConstants.END_OF_DAY_TIME) {
            "24:00"
        } else {
            format(backendTimePresentationFormatter)
        }
    }

    /**
     * Returns a String representation for this [BackendTimeInterval], in a user-friendly form and
     * localized by the device's [java.util.Locale], e.g. "12:00 - 14:00".
     */
    fun BackendTimeInterval.toPresentationString(): String =
        "${fromTime.toPresentationString()} - ${toTime.toPresentationString()}"

    /**
     * Returns a String representation for this [DayOfWeek], in a user-friendly form and
     * localized by the device's [java.util.Locale].
     */
    fun DayOfWeek.toPresentationString(dayOfWeekTextStyle: TextStyle = TextStyle.FULL): String = getDisplayName(dayOfWeekTextStyle, Locale.getDefault())

    /**
     * Returns a String representation for this [LocalizedDateTime], in a user-friendly form and
     * localized by the device's [java.util.Locale] and system timezone.
     */
    fun LocalizedDateTime.toPresentationString(): String =
        format(localizedDateTimePresentationFormatter)

    /**
     * Returns a String representation for this Duration, in a user-friendly form and
     * localized by the device's [java.util.Locale].
     *
     * Example: 3 weeks, 2 days, 3 hours, 4 mins
     */
    fun Duration.toPresentationString(displayWeeks: Boolean = true): String {
        // These are totals, not parts: 2 days 3 h 4 min gives days 2, hours 51, minutes 3064. The
        // remainders below turn them into 3 h and 4 min.
        val days = toDays()
        val hours = toHours()
        val minutes = toMinutes()

        // Weeks appear only from two full weeks up. With 10 days, weeks is null and all 10 days
        // are shown as days.
        val weeks = (days / 7).takeIf { displayWeeks && it > 1 }
        // Days are reduced modulo 7 only when weeks are shown. Otherwise they would drop out.
        val remainingDays = (if (weeks != null) days % 7 else days).takeIf { it > 0 }
        val remainingHours = (hours % DAY_IN_HOURS).takeIf { it > 0 }
        // A zero minute part is kept only when the whole duration is under a minute. Whole hours
        // or days show no minutes, so the list is never empty.
        val remainingMinutes = (minutes % HOUR_IN_MINUTES).takeIf { it > 0 || minutes < 1 }

        return listOfNotNull(
            weeks?.let { L10n.Rental.pluralWeeks(it.toString()) },
            remainingDays?.let {
                if (it > 1) {
                    L10n.Rental.SearchResult.responseTimeDays(it.toString())
                } else {
                    L10n.Rental.SearchResult.responseTimeDay
                }
            },
            remainingHours?.let {
                if (it > 1) {
                    L10n.Rental.SearchResult.responseTimeHours(it.toString())
                } else {
                    L10n.Rental.SearchResult.responseTimeHour
                }
            },
            remainingMinutes?.let {
                when (it) {
                    // Reached only for durations under one minute, shown as "<" plus the
                    // one-minute text.
                    0L -> "<${L10n.Rental.SearchResult.responseTimeMinute}"
                    1L -> L10n.Rental.SearchResult.responseTimeMinute
                    else -> L10n.Rental.SearchResult.responseTimeMinutes(it.toString())
                }
            }
        ).joinToString()
    }

    /**
     * The formatter is rebuilt on every access, so a change of the default locale applies to the
     * next call.
     */
    private val backendDatePresentationFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    private val backendTimePresentationFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    private val baseLocalizedDateTimePresentationFormatter: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedDateTime(
            FormatStyle.MEDIUM,
            FormatStyle.SHORT
        )

    // Same as [baseLocalizedDateTimePresentationFormatter] but with the system default time zone set
    private val localizedDateTimePresentationFormatter: DateTimeFormatter
        get() = baseLocalizedDateTimePresentationFormatter.withZone(ZoneId.systemDefault())

    /**
     * Return a string representation for this [LocalDate] in a user-friendly form and localized by the
     * device's [Locale].
     *
     * The day of the week is followed by the day and month as defined by the device's Locale for the
     * given [dateStyle], without the year.
     *
     * @param dayOfWeekTextStyle - The style for the day of the week. Default is [TextStyle.FULL]
     * @param dateStyle - The style to use for day of month and month formatter. Default is [FormatStyle.MEDIUM]
     */
    fun LocalDate.toDayOfWeekDayMonthPresentationString(
        dayOfWeekTextStyle: TextStyle = TextStyle.FULL,
        dateStyle: FormatStyle = FormatStyle.MEDIUM
    ): String {
        val dayOfWeek = toDayOfWeekPresentationString(dayOfWeekTextStyle)
        val locale = Locale.getDefault()
        val dayMonth = format(getDayMonthPresentationFormatter(dateStyle, locale))
        return "$dayOfWeek, $dayMonth"
    }

    /**
     * Return a [DateTimeFormatter] that correctly formats the desired [dateStyle] and [locale], but removes the year pattern
     *
     * @param dateStyle - The style to use for day of month and month formatter
     * @param locale - The locale to use for the formatter
     */
    fun getDayMonthPresentationFormatter(
        dateStyle: FormatStyle,
        locale: Locale
    ): DateTimeFormatter {
        return try {
            // A null time style asks for a date-only pattern in the locale's own field order.
            val defaultPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                dateStyle, null, IsoChronology.INSTANCE, locale
            )
            // Remove all year pattern (all characters between and including the year symbols)
            val dayMonthPattern = defaultPattern.replace("((' de ')|( 'de' )|[^dM]*)y[^dM]*".toRegex(), "")
            DateTimeFormatterBuilder().appendPattern(dayMonthPattern).toFormatter(locale)
        } catch (e: Exception) {
            DateTimeFormatter.ofLocalizedDate(dateStyle)
        }
    }

    /**
     * Return the day of the week for a [LocalDate] in a user-friendly form and localized by the
     * device's [Locale].
     *
     * @param dayOfWeekTextStyle - The style for the day of the week. Default is [TextStyle.FULL]
     */
    fun LocalDate.toDayOfWeekPresentationString(dayOfWeekTextStyle: TextStyle = TextStyle.FULL): String =
        dayOfWeek.toPresentationString(dayOfWeekTextStyle)

    /**
     * Return a string representation for this [LocalDate] equal to "Today" or "Tomorrow" if the date
     * is same date as today or tomorrow. If not, it returns the day of the week and the day of the month
     * @param dayOfWeekTextStyle - The style for the day of the week. Default is [TextStyle.FULL]
     * @param dateStyle - The style to use for day of month and month formatter. Default is [FormatStyle.MEDIUM]
     */
    fun LocalDate.toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(
        dayOfWeekTextStyle: TextStyle = TextStyle.FULL,
        dateStyle: FormatStyle = FormatStyle.MEDIUM
    ): String {
        // "Today" follows the system zone, so near midnight the label depends on the device zone.
        val today = LocalDate.now(ZoneId.systemDefault())
        return when (this) {
            today -> L10n.Bookings.List.today
            today.plusDays(1) -> L10n.Bookings.List.tomorrow
            else -> toDayOfWeekDayMonthPresentationString(
                dayOfWeekTextStyle,
                dateStyle
            )
        }
    }
}
