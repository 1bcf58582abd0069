/*
 * Turns a response time in seconds into a localized phrase using the largest whole unit (days,
 * hours or minutes). Each unit is rounded on its own, so the chosen unit can round up across a
 * boundary.
 */
package dk.talromex.presenter.mappers.rental

import dk.talromex.utils.L10n
import kotlin.math.roundToLong

fun Int.toOwnerResponseTimePresentationString(): String {
    // Hours come from the seconds, and days come from the already rounded hours. For 5400 s:
    // minutes 90, hours 1.5 rounds to 2, days 2/24 rounds to 0, so the hours branch wins. Below 30
    // s, minutes rounds to 0 and the "<" minute branch is used.
    val minutes = (this / MINUTE_IN_SECONDS).roundToLong()
    val hours = (this / HOUR_IN_SECONDS).roundToLong()
    val days = (hours / DAY_IN_HOURS).roundToLong()

    val prefix = when {
        days > 1 -> L10n.Rental.SearchResult.responseTimeDays(days.toString())
        days == 1L -> L10n.Rental.SearchResult.responseTimeDay
        hours > 1 -> L10n.Rental.SearchResult.responseTimeHours(hours.toString())
        hours == 1L -> L10n.Rental.SearchResult.responseTimeHour
        minutes > 1 -> L10n.Rental.SearchResult.responseTimeMinutes(minutes.toString())
        minutes == 1L -> L10n.Rental.SearchResult.responseTimeMinute
        else -> "<${L10n.Rental.SearchResult.responseTimeMinute}"
    }
    return "$prefix ${L10n.Rental.SearchResult.responseTime}"
}

const val MINUTE_IN_SECONDS = 60.0
const val HOUR_IN_SECONDS = MINUTE_IN_SECONDS * 60
const val DAY_IN_HOURS = 24.0
