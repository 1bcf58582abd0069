package dk.talromex.utils.datetimes

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.Moment
import dk.talromex.backend.model.domain.MomentInterval
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.utils.L10n
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Provides presentation view formatted strings for dates, times, timestamps and their intervals.
 */
object DateAndTimeFormattingExtensions {
    /**
     * This is an en dash with a space on each side. It sits between both date ends and time ends,
     * so changing it changes every interval string in the file.
     */
    private const val DATE_TIME_INTERVAL_DIVIDER = " – "

    // ===========
    // LocalDate
    // ===========

    /**
     * Returns the [LocalDate] formatted as a presentation string on the specified [FormattingSize].
     *
     * A day of week will be added to medium strings and absolute strings, and if the date is in the current year
     * [year] will not be added to absolute strings.
     *
     * @param timeZone the time zone to use as context for relative dates (today, yesterday, tomorrow)
     * @param formattingSize the [FormattingSize] to use for formatting
     * @param locale the [DateAndTimeLocale] to use for formatting
     * @param standalone whether to capitalize the returned presentation string, when used in combination with other
     *                   presentation strings, set to false to avoid capitalization on the final string
     */
    fun LocalDate.toPresentationString(
        timeZone: ZoneId,
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true,
    ): String =
        LocalDate.now(timeZone).let { now ->
            when (this) {
                // The match is by exact date equality, so only the three dates around today in
                // timeZone become relative words. These words ignore formattingSize; every other
                // date falls through to the absolute form.
                now.minusDays(1) -> L10n.DateAndTime.Relative.yesterday
                now -> L10n.DateAndTime.Relative.today
                now.plusDays(1) -> L10n.DateAndTime.Relative.tomorrow
                else -> {
                    // The day and month/year pieces are joined with no separator, so any spacing
                    // or punctuation between them comes from the formatter output. When both
                    // pieces end or start with a dot, fixComponentSeparators later turns ".," and
                    // ".." into a single ".", but only on standalone results.
                    toDayPresentationString(formattingSize, locale) +
                        toMonthYearPresentationString(locale)
                }
            }
        }.let { presentationString ->
            if (standalone) with(StringUtils) { presentationString.capitalize(locale.javaLocale) }.fixComponentSeparators() else presentationString
        }

    /**
     * Returns the [BackendDateInterval] formatted as a presentation string on the specified [FormattingSize].
     *
     * A day of week will be added to medium strings and absolute strings, and if the date is in the current year
     * [year] will not be added to absolute strings. If [from] and [to] have the same [month] and [year] and neither
     * is today or tomorrow the [month] and [year] of [from] is left out.
     *
     * @param timeZone the time zone to use as context for relative dates (today, yesterday, tomorrow)
     * @param formattingSize the [FormattingSize] to use for formatting
     * @param locale the [DateAndTimeLocale] to use for formatting
     * @param standalone whether to capitalize the returned presentation string, when used in combination with other
     *                   presentation strings, set to false to avoid capitalization on the final string
     */
    fun BackendDateInterval.toPresentationString(
        timeZone: ZoneId,
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true,
    ): String {
        // These are computed once, so both ends are checked against the same today and tomorrow.
        val now = LocalDate.now(timeZone)
        val tomorrow = now.plusDays(1)

        // An interval on one date is shown as that single date, with no divider. If both ends
        // share month and year and neither end is today or tomorrow, the month and year are
        // printed once, after toDate. For the 3rd and 7th of one month that gives day(3) + divider
        // + day(7) + month/year(7th).
        return if (fromDate == toDate) {
            fromDate.toPresentationString(
                timeZone = timeZone,
                formattingSize = formattingSize,
                locale = locale,
                standalone = false,
            )
        } else if (
            fromDate.month == toDate.month &&
            fromDate.year == toDate.year &&
            fromDate != now &&
            fromDate != tomorrow &&
            toDate != now &&
            toDate != tomorrow
        ) {
            (
                fromDate.toDayPresentationString(formattingSize, locale) +
                    DATE_TIME_INTERVAL_DIVIDER +
                    toDate.toDayPresentationString(formattingSize, locale) +
                    toDate.toMonthYearPresentationString(locale)
                )
        } else {
            // Any other pair formats each end in full, so either end can become a relative word
            // while the other stays absolute.
            fromDate.toPresentationString(
                timeZone = timeZone,
                formattingSize = formattingSize,
                locale = locale,
                standalone = false,
            ) + DATE_TIME_INTERVAL_DIVIDER +
                toDate.toPresentationString(
                    timeZone = timeZone,
                    formattingSize = formattingSize,
                    locale = locale,
                    standalone = false,
                )
        }.let { presentationString ->
            if (standalone) with(StringUtils) { presentationString.capitalize(locale.javaLocale) }.fixComponentSeparators() else presentationString
        }
    }

    // ===========
    // BackendTime
    // ===========

    /**
     * Returns the [BackendTimeInterval] formatted as a presentation string.
     * The [formattingSize] only affects the [fromTime], [toTime] will always use [FormattingSize.SMALL].
     */
    fun BackendTimeInterval.toPresentationString(
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
    ): String {
        // Formatters are looked up per locale on each call. Both ends therefore share one locale's
        // patterns.
        val formatters = Formatters[locale]
        val fromTimeString = when (formattingSize) {
            FormattingSize.MEDIUM -> formatters.timeFormatterMedium.format(fromTime)
            FormattingSize.SMALL -> formatters.timeFormatterSmall.format(fromTime)
        }
        // The end time always uses the small formatter, whatever formattingSize is. Only the start
        // time follows the requested size.
        val toTimeString = formatters.timeFormatterSmall.format(toTime)
        // There is no capitalization or separator fixing here. Callers that embed this string
        // apply their own.
        return fromTimeString + DATE_TIME_INTERVAL_DIVIDER + toTimeString
    }

    // ===========
    // BackendDateTime
    // ===========

    /**
     * Returns the [BackendDateTime] formatted as a presentation string on the specified [FormattingSize].
     *
     * A day of week will be added to medium strings and absolute strings, and if the date is in the current year
     * the [year] will not be added to absolute strings.
     *
     * @param timeZone the time zone to use as context for relative dates (today, yesterday, tomorrow)
     * @param formattingSize the [FormattingSize] to use for formatting
     * @param locale the [DateAndTimeLocale] to use for formatting
     * @param standalone whether to capitalize the returned presentation string, when used in combination with other
     *                   presentation strings, set to false to avoid capitalization on the final string
     */
    fun BackendDateTime.toPresentationString(
        timeZone: ZoneId,
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true,
    ): String =
        toLocalizedDateTime(timeZone).let { localizedTime ->
            localizedTime.toBackendDate()
                .toPresentationString(timeZone, formattingSize, locale, standalone = false) +
                localizedTime.toBackendTime().toPresentationString(FormattingSize.MEDIUM, locale)
        }.let { presentationString ->
            if (standalone) with(StringUtils) { presentationString.capitalize(locale.javaLocale) }.fixComponentSeparators() else presentationString
        }

    // ===========
    // LocalTime
    // ===========

    /**
     * Returns the [LocalTime] formatted as a presentation string on the specified [FormattingSize].
     */
    fun LocalTime.toPresentationString(
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
    ): String {
        val formatters = Formatters[locale]
        // The two sizes map one-to-one onto the two time formatters. No relative wording or
        // capitalization is applied to times.
        return when (formattingSize) {
            FormattingSize.MEDIUM -> formatters.timeFormatterMedium.format(this)
            FormattingSize.SMALL -> formatters.timeFormatterSmall.format(this)
        }
    }

    // ===========
    // DayOfWeek
    // ===========

    /**
     * Returns the [DayOfWeek] formatted as a presentation string on the specified [FormattingSize].
     *
     * @param formattingSize the [FormattingSize] to use for formatting
     * @param locale the [DateAndTimeLocale] to use for formatting
     * @param standalone whether to capitalize the returned presentation string, when used in combination with other
     *                   presentation strings, set to false to avoid capitalization on the final string
     */
    fun DayOfWeek.toPresentationString(
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true,
    ): String {
        val formatters = Formatters[locale]
        val presentationString =
            when (formattingSize) {
                FormattingSize.MEDIUM -> formatters.dayOfWeekFormatterMedium.format(this)
                FormattingSize.SMALL -> formatters.dayOfWeekFormatterSmall.format(this)
            }
        // Capitalization runs after the size is chosen, so a weekday placed mid-sentence should be
        // requested with standalone = false to keep its locale casing.
        return if (standalone) with(StringUtils) { presentationString.capitalize(locale.javaLocale) }.fixComponentSeparators() else presentationString
    }

    // ===========
    // LocalizedDateTime
    // ===========

    /**
     * Returns the [LocalizedDateTime] formatted as a presentation string on the specified [FormattingSize] using the
     * specified [timeZone].
     *
     * A day of week will be added to medium strings and absolute strings, and if the date is in the current year
     * the [year] will not be added to absolute strings.
     *
     * @param timeZone the time zone to use as context for relative dates (today, yesterday, tomorrow)
     * @param formattingSize the [FormattingSize] to use for formatting
     * @param locale the [DateAndTimeLocale] to use for formatting
     * @param standalone whether to capitalize the returned presentation string, when used in combination with other
     *                   presentation strings, set to false to avoid capitalization on the final string
     */
    fun LocalizedDateTime.toPresentationString(
        timeZone: ZoneId,
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true,
    ): String =
        (
            toBackendDate().toPresentationString(
                timeZone = timeZone,
                formattingSize = formattingSize,
                locale = locale,
                standalone = false,
            ) + toBackendTime().toPresentationString(
                formattingSize = FormattingSize.MEDIUM,
                locale = locale,
            )
            ).let { presentationString ->
            if (standalone) with(StringUtils) { presentationString.capitalize(locale.javaLocale) }.fixComponentSeparators() else presentationString
        }

    // ===========
    // LocalizedDateTimeInterval
    // ===========

    /**
     * Returns the [LocalizedDateTimeInterval] formatted as a presentation string using the [timeZone] on the specified [FormattingSize].
     *
     * A day of week will be added to medium strings and absolute strings, and if the date is in the current year
     * the [year] will not be added to absolute strings.
     *
     * @param timeZone the time zone to use as context for relative dates (today, yesterday, tomorrow)
     * @param formattingSize the [FormattingSize] to use for formatting
     * @param locale the [DateAndTimeLocale] to use for formatting
     * @param standalone whether to capitalize the returned presentation string, when used in combination with other
     *                   presentation strings, set to false to avoid capitalization on the final string
     */
    fun LocalizedDateTimeInterval.toPresentationString(
        timeZone: ZoneId,
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true,
    ): String {
        val fromDate = fromDateTime.toBackendDate()
        val toDate = toDateTime.toBackendDate()

        // A range within one day prints the date once, followed by the from–to time range. Any
        // other range prints two full date-times joined by the divider.
        return if (fromDate == toDate) {
            fromDate
                .toPresentationString(
                    timeZone = timeZone,
                    formattingSize = formattingSize,
                    locale = locale,
                    standalone = false,
                ) +
                BackendTimeInterval(
                    fromDateTime.toBackendTime(),
                    toDateTime.toBackendTime(),
                ).toPresentationString(
                    formattingSize = FormattingSize.MEDIUM,
                    locale = locale,
                )
        } else {
            // Each end uses standalone = false, so capitalization and separator fixing are
            // applied once to the joined string below.
            fromDateTime.toPresentationString(
                timeZone = timeZone,
                formattingSize = formattingSize,
                locale = locale,
                standalone = false,
            ) + DATE_TIME_INTERVAL_DIVIDER +
                toDateTime.toPresentationString(
                    timeZone = timeZone,
                    formattingSize = formattingSize,
                    locale = locale,
                    standalone = false,
                )
        }
        .let { presentationString ->
            if (standalone) with(StringUtils) { presentationString.capitalize(locale.javaLocale) }.fixComponentSeparators() else presentationString
        }
    }

    // ===========
    // Moment
    // ===========

    /**
     * Returns the [Moment] formatted as a presentation string on the specified [FormattingSize] using the moments [timeZone].
     *
     * A day of week will be added to medium strings and absolute strings, and if the date is in the current year
     * the [year] will not be added to absolute strings.
     *
     * @param formattingSize the [FormattingSize] to use for formatting
     * @param locale the [DateAndTimeLocale] to use for formatting
     * @param standalone whether to capitalize the returned presentation string, when used in combination with other
     *                   presentation strings, set to false to avoid capitalization on the final string
     */
    fun Moment.toPresentationString(
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true,
    ): String = timestamp.toPresentationString(
        timeZone = timeZone,
        formattingSize = formattingSize,
        locale = locale,
        standalone = standalone,
    )

    // ===========
    // MomentInterval
    // ===========

    /**
     * Returns the [MomentInterval] formatted as a presentation string using the moments [timeZone] on the specified [FormattingSize].
     *
     * A day of week will be added to medium strings and absolute strings, and if the date is in the current year
     * the [year] will not be added to absolute strings.
     *
     * @param formattingSize the [FormattingSize] to use for formatting
     * @param locale the [DateAndTimeLocale] to use for formatting
     * @param standalone whether to capitalize the returned presentation string, when used in combination with other
     *                   presentation strings, set to false to avoid capitalization on the final string
     */
    fun MomentInterval.toPresentationString(
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true,
    ): String {
        val fromDate = fromMoment.toBackendDate()
        val toDate = toMoment.toBackendDate()

        // A range within one day prints the date once, followed by the from–to time range. Any
        // other range prints two full date-times joined by the divider.
        return if (fromDate == toDate) {
            fromDate
                .toPresentationString(
                    timeZone = fromMoment.timeZone,
                    formattingSize = formattingSize,
                    locale = locale,
                    standalone = false,
                ) +
                BackendTimeInterval(
                    fromMoment.toBackendTime(),
                    toMoment.toBackendTime(),
                ).toPresentationString(
                    formattingSize = FormattingSize.MEDIUM,
                    locale = locale,
                )
        } else {
            // Each end is formatted through Moment.toPresentationString with
            // standalone = false. Each moment is read in its own time zone, and capitalization is
            // applied once to the joined string below.
            fromMoment.toPresentationString(
                formattingSize = formattingSize,
                locale = locale,
                standalone = false,
            ) + DATE_TIME_INTERVAL_DIVIDER +
                toMoment.toPresentationString(
                    formattingSize = formattingSize,
                    locale = locale,
                    standalone = false,
                )
        }.let { presentationString ->
            if (standalone) with(StringUtils) { presentationString.capitalize(locale.javaLocale) }.fixComponentSeparators() else presentationString
        }
    }

    // ===========
    // Private utilities
    // ===========

    private fun String.fixComponentSeparators() =
        replace(".,", ".").replace("..", ".")

    /**
     * MEDIUM puts the weekday in front of the day number, and SMALL gives the day number alone. On
     * a Monday the 5th, MEDIUM yields weekday(5th) + day(5th) while SMALL yields day(5th).
     */
    private fun LocalDate.toDayPresentationString(
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale,
    ): String {
        val formatters = Formatters[locale]

        // A new FormattingSize value would have to be handled here as well as in every other when
        // over FormattingSize in this file.
        val dayOfWeekString = when (formattingSize) {
            FormattingSize.MEDIUM -> formatters.dayOfWeekFormatterMedium.format(this)
            FormattingSize.SMALL -> ""
        }

        // The day number is always present, whatever the size.
        val dayString = formatters.dayFormatter.format(this)

        return dayOfWeekString + dayString
    }

    /**
     * The month is always printed. The year is replaced by an empty string when it equals the
     * current year, so a date this year shows the month only.
     */
    private fun LocalDate.toMonthYearPresentationString(
        locale: DateAndTimeLocale,
    ): String {
        val formatters = Formatters[locale]

        // The current year is read fresh on each call. A string built just before a year change
        // can therefore differ from one built just after it.
        val now = LocalDate.now(ZoneId.systemDefault())

        val monthString = formatters.monthFormatter.format(this)
        // The comparison uses the year number only, so dates late last year and early next year
        // both keep their year.
        val yearString = if (year == now.year) "" else formatters.yearFormatter.format(this)

        return monthString + yearString
    }
}
