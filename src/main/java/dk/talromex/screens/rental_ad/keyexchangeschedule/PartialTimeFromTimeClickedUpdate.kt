/*
 * Builds the From-side time picker for a tapped partial interval and shows it in the bottom sheet.
 * The returned suspend lambda ignores its scope and reads the interval list from the current
 * state. It then calls updateExistingContentsIfNeeded, using partialTimeFromPickerChanged as the
 * check and partialTimeFromPickerApplied to produce the new contents, so the contents are replaced
 * only when the new picker differs from the one already shown. The picker runs from start of day
 * up to the interval's end, or to end of day when no end is set, in 15-minute steps.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import kotlinx.coroutines.CoroutineScope
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale

/**
 * Opens the From picker for this interval; a missing start shows as start of day. Its id is the
 * index of this very interval, else the first equal interval's index, or -1 if none matches.
 */
internal fun KeyExchangeScheduleEditDayViewModel.partialTimeFromTimeClickedUpdate(
    partialTimeInterval: PartialBackendTimeInterval
): suspend (CoroutineScope, ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>) -> Unit = { _, currentState ->
    val currentTimeIntervals = currentState.contents.partialTimeIntervals

    val currentFromTime = partialTimeInterval.fromTime ?: DateAndTimeConstants.START_OF_DAY_TIME
    val currentToTime = partialTimeInterval.toTime

    val indexOfPartialTimeInterval = currentTimeIntervals.indexOfFirst { it === partialTimeInterval }
        .takeIf { it >= 0 } ?: currentTimeIntervals.indexOf(partialTimeInterval)

    // The current end time itself cannot be picked as the start time
    val disabledTimeIntervals = when {
        // For an end of 10:00, the blocked span is 10:00 to 10:01, which covers only the 10:00
        // mark on the 15-minute grid even though maxTime is also 10:00. When no end is set,
        // nothing is blocked.
        currentToTime != null -> listOf(
            BackendTimeInterval(
                fromTime = currentToTime,
                toTime = currentToTime.plusMinutes(1)
            )
        )
        else -> emptyList()
    }

    val timePickerContent =
        KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker(
            side = KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side.From,
            timePickerConfiguration = TimePickerConfiguration(
                dateAndTimeLocale = DateAndTimeLocale.default,
                id = indexOfPartialTimeInterval,
                maxTime = currentToTime ?: DateAndTimeConstants.END_OF_DAY_TIME,
                minTime = DateAndTimeConstants.START_OF_DAY_TIME,
                minuteStep = 15,
                restrictedTimeIntervals = disabledTimeIntervals,
                time = currentFromTime
            )
        )

    updateExistingContentsIfNeeded(
        updateNeededChecker = { partialTimeFromPickerChanged(timePickerContent, it) },
        newContentsProducer = { partialTimeFromPickerApplied(timePickerContent, it) }
    
    )
}
