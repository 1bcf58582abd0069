/*
 * Keeps one screen state holding the day, the editable interval rows, an overlap flag and an
 * optional bottom sheet. Each user event launches on viewModelScope and changes contents through
 * updateExistingContentsIfNeeded. The overlap flag is recomputed whenever the rows change. Picking
 * a time takes two calls: a from or to tap opens a picker whose id is the row index, and the
 * selected time is written back into that row and closes the sheet. Saving marks the update as
 * initiated, posts the day, and then either finishes with the result or hands both states to the
 * failure handler.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.app.Activity
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.END_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTimeIntervalOption
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toKeyExchangeScheduleTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toMinuteOfDay
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.withOrderedTime
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.coroutines.launch
import java.time.LocalTime
import javax.inject.Inject

/**
 * Edits the handover opening hours of one weekday: always, never, or in up to three time
 * intervals picked in a bottom sheet. Saving posts the day and finishes with the saved day as the
 * screen result.
 */
@HiltViewModel
class KeyExchangeScheduleEditDayViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
) : ScreenViewModel<KeyExchangeScheduleEditDayScreenArgs, KeyExchangeScheduleEditDayScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<KeyExchangeScheduleEditDayScreenContents> at runtime, which a plain class
     * literal would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<KeyExchangeScheduleEditDayScreenContents>> =
        object : TypeReference<ScreenState<KeyExchangeScheduleEditDayScreenContents>>() {}

    /**
     * The contents come from the args alone; a day with no intervals gets one empty row for the
     * user to fill in.
     */
    override fun createInitialState(): ScreenState<KeyExchangeScheduleEditDayScreenContents> {
        val partialTimeIntervals = if (args.day.intervals.isEmpty()) {
            listOf(PartialBackendTimeInterval.EMPTY)
        } else {
            // Saved intervals become complete rows, with both times set.
            args.day.intervals.map { PartialBackendTimeInterval(it.fromTime.toBackendTime(), it.toTime.toBackendTime()) }
        }
        // The state starts as Updated with no sheet open. The overlap flag comes from the args, so
        // a saved day that already overlaps shows the flag at once.
        return ScreenState.ScreenStateWithContents.Updated(
            KeyExchangeScheduleEditDayScreenContents(
                bottomSheetContent = null,
                day = args.day,
                overlappingIntervals = checkOverlappingIntervals(partialTimeIntervals),
                partialTimeIntervals = partialTimeIntervals,
            )
        )
    }

    /**
     * True if any two complete intervals overlap. Touching intervals, such as 10:00-11:00 and
     * 11:00-12:00, do not overlap.
     */
    internal fun checkOverlappingIntervals(intervals: List<PartialBackendTimeInterval>): Boolean =
        intervals.withIndex().any { (index, partialTimeInterval) ->
            val thisInterval = partialTimeInterval.toBackendTimeIntervalOption() ?: return@any false
            // Each row is compared only with rows after it, so each pair is checked once: 3 rows
            // give 3 checks. Rows that are not complete are skipped on both sides.
            intervals.drop(index + 1).any { other ->
                val thatInterval = other.toBackendTimeIntervalOption()
                // Both comparisons are strict. For 10:00-12:00 and 11:00-13:00, 10:00 < 13:00 and
                // 12:00 > 11:00, so they overlap.
                thatInterval != null && thisInterval.fromTime < thatInterval.toTime && thisInterval.toTime > thatInterval.fromTime
            }
        }

    /**
     * Only complete intervals are saved, sorted by their start.
     */
    fun onActionButtonClicked() {
        // The snapshot is taken before UPDATE_INITIATED is applied. On failure, the handler gets
        // both the state at that moment and this snapshot.
        viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
            updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val contents = stateSnapshot.contents
            // Rows [14:00-15:00, empty, 09:00-10:00] save as [09:00-10:00, 14:00-15:00]. The
            // availability and the other day fields are copied from the current contents.
            val savedDay = contents.day.copy(
                intervals = contents.partialTimeIntervals
                    .mapNotNull { it.toBackendTimeIntervalOption() }
                    .sortedBy { it.fromTime.toMinuteOfDay() }
                    .map { it.toKeyExchangeScheduleTimeInterval() }
            )

            with(RentalAdEndpoints) {
                // The request carries a list with only this one day.
                backendClient.updateKeyExchangeSchedule(UpdateKeyExchangeSchedule(listOf(savedDay)))
            }.fold(
                { withStateSnapshot { oldState -> onActionButtonClickedFailure(oldState, stateSnapshot) } },
                {
                    // The saved day, not the rows, is serialized with objectMapper into the result
                    // string, so the caller gets the sorted, complete intervals.
                    navigate(
                        ScreenNavigation.FinishWithResult(
                            Activity.RESULT_OK,
                            objectMapper.writeValueAsString(KeyExchangeScheduleEditDayScreenResult(savedDay)),
                        )
                    )
                },
            )
        }
    }

    /**
     * Choosing the availability already shown makes no state update.
     */
    fun onAvailabilityChanged(availability: KeyExchangeSchedule.Day.Availability) {
        viewModelScope.launch {
            // Switching keeps the interval rows.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.day.availability != availability },
                newContentsProducer = { it.copy(day = it.day.copy(availability = availability)) },
            )
        }
    }

    /**
     * Appends an empty row. This method sets no upper limit on the number of rows.
     */
    fun onAddTimeIntervalClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = {
                    val newTimeIntervals = it.partialTimeIntervals + PartialBackendTimeInterval.EMPTY
                    it.copy(
                        partialTimeIntervals = newTimeIntervals,
                        overlappingIntervals = checkOverlappingIntervals(newTimeIntervals),
                    )
                },
            )
        }
    }

    /**
     * On an empty list, dropLast returns an empty list. Removing a row can clear the overlap flag.
     */
    fun onRemoveTimeIntervalClicked() {
        viewModelScope.launch {
            // Removes the newest row.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = {
                    val newTimeIntervals = it.partialTimeIntervals.dropLast(1)
                    it.copy(
                        partialTimeIntervals = newTimeIntervals,
                        overlappingIntervals = checkOverlappingIntervals(newTimeIntervals),
                    )
                },
            )
        }
    }

    /**
     * The start picker runs up to the interval's end; the end time itself cannot be picked.
     */
    fun onPartialTimeIntervalFromTimeClicked(partialTimeInterval: PartialBackendTimeInterval, position: Int) {
        // For a row ending at 17:00, the picker runs from the start-of-day constant to 17:00,
        // 17:00 is restricted, and the picker opens at the row's start or at the start of day.
        val toTime = partialTimeInterval.toTime
        showTimePicker(
            partialTimeInterval = partialTimeInterval,
            position = position,
            side = KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side.From,
            maxTime = toTime ?: END_OF_DAY_TIME,
            minTime = START_OF_DAY_TIME,
            disabledTime = toTime,
            time = partialTimeInterval.fromTime ?: START_OF_DAY_TIME,
        )
    }

    /**
     * The end picker starts at the interval's start; the start time itself cannot be picked.
     */
    fun onPartialTimeIntervalToTimeClicked(partialTimeInterval: PartialBackendTimeInterval, position: Int) {
        val fromTime = partialTimeInterval.fromTime
        // The initial time tries the row's end, then its start, then the start of day. The picker
        // opens at the row's start when no end is set.
        showTimePicker(
            partialTimeInterval = partialTimeInterval,
            position = position,
            side = KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side.To,
            maxTime = END_OF_DAY_TIME,
            minTime = fromTime ?: START_OF_DAY_TIME,
            disabledTime = fromTime,
            time = partialTimeInterval.toTime ?: fromTime ?: START_OF_DAY_TIME,
        )
    }

    /**
     * disabledTime becomes a one-minute restricted interval that starts at that time. With no
     * disabledTime, no interval is restricted. Times move in 15-minute steps.
     */
    private fun showTimePicker(
        partialTimeInterval: PartialBackendTimeInterval,
        position: Int,
        side: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side,
        maxTime: LocalTime,
        minTime: LocalTime,
        disabledTime: LocalTime?,
        time: LocalTime,
    ) {
        // When the row at position no longer equals the interval, indexOf gives the first equal
        // row instead.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            // The row's index is the picker id; it comes back with the picked time. The tapped
            // row's position is used while it still holds this interval, so of two equal
            // intervals the tapped one is changed.
            val id = position.takeIf { state.contents.partialTimeIntervals.getOrNull(it) == partialTimeInterval }
                ?: state.contents.partialTimeIntervals.indexOf(partialTimeInterval)
            val bottomSheetContent = KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker(
                side = side,
                timePickerConfiguration = TimePickerConfiguration(
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    id = id,
                    maxTime = maxTime,
                    minTime = minTime,
                    minuteStep = 15,
                    restrictedTimeIntervals = disabledTime?.let { listOf(BackendTimeInterval(it, it.plusMinutes(1))) } ?: listOf(),
                    time = time,
                ),
            )
            // The sheet content is compared by value, so reopening a picker with the same
            // configuration makes no update.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != bottomSheetContent },
                newContentsProducer = { it.copy(bottomSheetContent = bottomSheetContent) },
            )
        }
    }

    fun onPartialTimeIntervalTimeSelected(
        side: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side,
        id: Int,
        time: LocalTime,
    ) {
        viewModelScope.launch {
            // The id is used as a direct index into the rows. The edited row passes through
            // withOrderedTime before it is stored.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents ->
                    val partialTimeIntervalBeingChanged = contents.partialTimeIntervals[id]
                    val newPartialTimeInterval = when (side) {
                        // Only the picked side changes. The other side keeps its time, or stays
                        // null on a new row.
                        KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side.From -> partialTimeIntervalBeingChanged.copy(fromTime = time)
                        KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side.To -> partialTimeIntervalBeingChanged.copy(toTime = time)
                    }.withOrderedTime()
                    val newPartialTimeIntervals = contents.partialTimeIntervals.toMutableList().apply {
                        // Works on a copy of the list, so the previous contents' list is left
                        // unchanged.
                        this[id] = newPartialTimeInterval
                    }
                    contents.copy(
                        bottomSheetContent = null,
                        partialTimeIntervals = newPartialTimeIntervals,
                        overlappingIntervals = checkOverlappingIntervals(newPartialTimeIntervals),
                    )
                },
            )
        }
    }

    /**
     * The checker skips the update when no sheet is open, so repeated close callbacks change
     * nothing.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != null },
                newContentsProducer = { it.copy(bottomSheetContent = null) },
            )
        }
    }
}
