/*
 * Turns a key-exchange schedule into localized display text, with every string taken from L10n. A
 * day with full availability or no availability maps to a fixed phrase. A day with partial
 * availability lists its time intervals, each end converted with toBackendTime and then formatted
 * with toPresentationString. Day names map to plural weekday labels.
 */
package dk.talromex.presentation

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.KeyExchangeScheduleTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTime
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString

/**
 * The availability value alone decides the text. Intervals are read only for PARTIAL, so FULL and
 * NONE days ignore whatever intervals they carry.
 */
fun KeyExchangeSchedule.Day.availabilityTextRepresentation(): String {
    return when (availability) {
        KeyExchangeSchedule.Day.Availability.FULL -> L10n.KeyExchange.Availability.available
        KeyExchangeSchedule.Day.Availability.PARTIAL -> buildPartialString(intervals)
        KeyExchangeSchedule.Day.Availability.NONE -> L10n.KeyExchange.Availability.unavailable
    }
}

/**
 * Chooses the L10n template by interval count and fills it in list order. With two intervals, the
 * first gives from1 and to1 and the second gives from2 and to2. An empty list, or a list of more
 * than three intervals, gives an empty string, so partial availability then shows no text.
 */
private fun buildPartialString(intervals: List<KeyExchangeScheduleTimeInterval>): String {
    return when (intervals.size) {
        1 -> L10n.KeyExchange.Availability.Limited.one(
            from = intervals[0].fromTime.toBackendTime().toPresentationString(),
            to = intervals[0].toTime.toBackendTime().toPresentationString()
        )
        2 -> L10n.KeyExchange.Availability.Limited.two(
            from1 = intervals[0].fromTime.toBackendTime().toPresentationString(),
            to1 = intervals[0].toTime.toBackendTime().toPresentationString(),
            from2 = intervals[1].fromTime.toBackendTime().toPresentationString(),
            to2 = intervals[1].toTime.toBackendTime().toPresentationString()
        )
        3 -> L10n.KeyExchange.Availability.Limited.three(
            from1 = intervals[0].fromTime.toBackendTime().toPresentationString(),
            to1 = intervals[0].toTime.toBackendTime().toPresentationString(),
            from2 = intervals[1].fromTime.toBackendTime().toPresentationString(),
            to2 = intervals[1].toTime.toBackendTime().toPresentationString(),
            from3 = intervals[2].fromTime.toBackendTime().toPresentationString(),
            to3 = intervals[2].toTime.toBackendTime().toPresentationString(),
        )
        else -> ""
    }
}

/**
 * Gives the plural label for a weekday, such as "mondays" for MONDAY. The when has no else branch,
 * so a new DayName entry needs a branch here.
 */
fun KeyExchangeSchedule.Day.DayName.toPresentationString(): String {
    return when (this) {
        KeyExchangeSchedule.Day.DayName.MONDAY -> L10n.KeyExchange.Availability.mondays
        KeyExchangeSchedule.Day.DayName.TUESDAY -> L10n.KeyExchange.Availability.tuesdays
        KeyExchangeSchedule.Day.DayName.WEDNESDAY -> L10n.KeyExchange.Availability.wednesdays
        KeyExchangeSchedule.Day.DayName.THURSDAY -> L10n.KeyExchange.Availability.thursdays
        KeyExchangeSchedule.Day.DayName.FRIDAY -> L10n.KeyExchange.Availability.fridays
        KeyExchangeSchedule.Day.DayName.SATURDAY -> L10n.KeyExchange.Availability.saturdays
        KeyExchangeSchedule.Day.DayName.SUNDAY -> L10n.KeyExchange.Availability.sundays
    }
}
