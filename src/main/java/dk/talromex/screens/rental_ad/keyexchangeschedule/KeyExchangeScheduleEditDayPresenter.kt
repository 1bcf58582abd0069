/*
 * Edits a single day of a key-exchange schedule and saves it through Backend. onCreate builds the
 * screen contents from the day in the args. Every later edit goes through
 * updateExistingContentsIfNeeded, which copies the contents and recomputes overlappingIntervals
 * from the edited interval list. A click on an interval's start or end opens a time picker screen
 * and passes the interval's list index as id; the matching selected listener uses that id to
 * replace the interval at that index. onActionButtonClicked turns the closed intervals into the
 * saved day and finishes the screen with that day once the backend reports success.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.app.Activity.RESULT_OK
import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule.Day
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.END_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTimeIntervalOption
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toKeyExchangeScheduleTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toMinuteOfDay
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.withOrderedTime
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.screens.datetimes.TimePickerScreenArgs
import dk.talromex.screens.datetimes.TimePickerScreenResult
import dk.talromex.utils.datetimes.DateAndTimeLocale

import org.threeten.bp.LocalTime
import javax.inject.Inject

class KeyExchangeScheduleEditDayPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<KeyExchangeScheduleEditDayScreenArgs, KeyExchangeScheduleEditDayScreenContents, KeyExchangeScheduleEditDayScreenView>() {

    /**
     * FULL and NONE can always proceed. PARTIAL needs at least one interval, every interval closed
     * and no overlap. Any state without contents gives false.
     */
    override fun canProceed(): Boolean = when (val state = state) {
        is ScreenState.ScreenStateWithContents -> {
            val contents = state.contents
            when (contents.day.availability) {
                Day.Availability.FULL -> {
                    // When FULL is selected continue is always possible
                    true
                }
                Day.Availability.PARTIAL -> {
                    // Don't allow continue if no intervals are added
                    if (contents.partialTimeIntervals.isEmpty()) {
                        false
                    } else {
                        // An interval counts as closed only when toBackendTimeIntervalOption
                        // returns a value.
                        val allClosedIntervals = contents.partialTimeIntervals.all { it.toBackendTimeIntervalOption() != null }
                        if (!allClosedIntervals) {
                            // All intervals needs to be closed
                            false
                        } else if (contents.overlappingIntervals) {
                            // Cant continue if there are overlapping intervals
                            false
                        } else {
                            // All intervals are closed and none overlap
                            true
                        }
                    }
                }
                Day.Availability.NONE -> {
                    // When NONE is selected continue is always possible
                    true
                }
            }
        }
        else -> {
            false
        }
    }

    // True if any two closed intervals in the list overlap
    private fun checkOverlappingIntervals(intervals: List<PartialBackendTimeInterval>): Boolean {
        // Checks each pair once, with the outer index before the inner one. Pairs where either
        // side is not closed are skipped. Strict comparisons mean touching intervals don't
        // overlap: 09:00–10:00 and 10:00–11:00 give false, while 09:00–10:30 and 10:00–11:00 give
        // true because 09:00 < 11:00 and 10:30 > 10:00. Once a match is found, `any` stops and
        // later outer iterations return early, so the flag is never reset.
        var hasOverlapping = false
        intervals.forEachIndexed { indexThis, _ ->
            if (hasOverlapping) return@forEachIndexed

            val this_ = intervals[indexThis].toBackendTimeIntervalOption()
            intervals.subList(indexThis + 1, intervals.size).any { that_ ->
                val that = that_.toBackendTimeIntervalOption()
                if (this_ != null && that != null) {
                    hasOverlapping = this_.fromTime < that.toTime && this_.toTime > that.fromTime
                }
                hasOverlapping
            }
        }

        return hasOverlapping
    }

    override fun onActionButtonClicked() {
        // The state is advanced first, and requireContents then reads the contents from that new
        // state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        val contents = (state.requireContents() as KeyExchangeScheduleEditDayScreenContents)
        // Intervals that are not closed are dropped and the rest are sorted by start minute. For
        // example, [10:00–11:00, 08:00–09:00, open] is saved as [08:00–09:00, 10:00–11:00]. The
        // intervals are put on the day whatever availability is selected.
        val updatedDay = contents.day.copy(
            intervals = contents.partialTimeIntervals
                .mapNotNull { it.toBackendTimeIntervalOption() }
                .sortedBy { it.fromTime.toMinuteOfDay() }
                .map { it.toKeyExchangeScheduleTimeInterval() }
        )

        // The update carries only this one day.
        Backend.updateKeyExchangeSchedule(
            UpdateKeyExchangeSchedule(listOf(updatedDay))
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // If no view is attached, the result is not delivered.
                    view?.finishWithResult(
                        RESULT_OK,
                        KeyExchangeScheduleEditDayScreenResult(day = updatedDay)
                    )
                }
                is Response.Failure -> {
                    // On failure an error message is shown and UPDATE_FAILED moves the state on
                    // from the in-progress update.
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    fun onAddTimeIntervalClicked() {
        // The predicate always passes. EMPTY is appended at the end, and the overlap flag is
        // recomputed for the longer list.
        updateExistingContentsIfNeeded(contentsValidPredicate = { true }) {
            val updatedIntervals = it.partialTimeIntervals + PartialBackendTimeInterval.EMPTY
            it.copy(
                partialTimeIntervals = updatedIntervals,
                overlappingIntervals = checkOverlappingIntervals(intervals = updatedIntervals)
            )
        }
    }

    fun onAvailabilityChanged(
        availability: Day.Availability
    ) {
        // The contents are left alone when the chosen availability equals the current one. The
        // interval list is kept as it is when switching availability.
        updateExistingContentsIfNeeded(contentsValidPredicate = { it.day.availability != availability }) {
            it.copy(
                day = it.day.copy(
                    availability = availability
                )
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Contents are only seeded when none exist yet, so existing contents are not overwritten
        // by the args.
        if (state !is ScreenState.ScreenStateWithContents) {
            // A day with no intervals starts with one EMPTY row. Otherwise each stored interval is
            // converted into a PartialBackendTimeInterval with both ends set.
            val partialTimeIntervals = if (args.day.intervals.isEmpty()) {
                listOf(PartialBackendTimeInterval.EMPTY)
            } else {
                args.day.intervals.map { PartialBackendTimeInterval(it.fromTime.toBackendTime(), it.toTime.toBackendTime()) }
            }
            state = ScreenState.ScreenStateWithContents.Updated(
                contents = KeyExchangeScheduleEditDayScreenContents(
                    day = args.day,
                    overlappingIntervals = checkOverlappingIntervals(intervals = partialTimeIntervals),
                    partialTimeIntervals = partialTimeIntervals
                )
            )
        }
    }

    fun onPartialTimeIntervalFromTimeClickedListener(
        partialTimeInterval: PartialBackendTimeInterval
    ) {
        // An open start makes the picker open at START_OF_DAY_TIME.
        val fromTime: LocalTime = partialTimeInterval.fromTime ?: START_OF_DAY_TIME
        val toTime: LocalTime? = partialTimeInterval.toTime
        // The index is found with indexOf, which gives the first equal element or -1 if none is
        // found. The selected listener later uses this value directly as a list index.
        val id = (state.requireContents() as KeyExchangeScheduleEditDayScreenContents)
            .partialTimeIntervals
            .indexOf(partialTimeInterval)

        // When the end is set, the one minute starting at it is passed as invalid. For example, an
        // end of 12:00 gives 12:00–12:01. When the end is open, no invalid interval is passed.
        val invalidTimeIntervals = toTime?.let { listOf(BackendTimeInterval(it, it.plusMinutes(1))) } ?: emptyList()

        // The configuration receives the end time, or END_OF_DAY_TIME when the end is open,
        // followed by START_OF_DAY_TIME.
        navigationController.startScreen(
            TimePickerScreenArgs(
                "PartialTimeIntervalPickerFromTime",
                TimePickerConfiguration(
                    DateAndTimeLocale.getDefault(),
                    id,
                    toTime ?: END_OF_DAY_TIME,
                    START_OF_DAY_TIME,
                    15,
                    invalidTimeIntervals,
                    fromTime
                )
            )
        )
    }

    fun onPartialTimeIntervalFromTimeSelectedListener(
        timePickerScreenResult: TimePickerScreenResult
    ) {
        // The interval at the returned id gets the picked start time and then goes through
        // withOrderedTime before being stored back at that index. The overlap flag is then
        // recomputed for the whole list.
        updateExistingContentsIfNeeded(contentsValidPredicate = { true }) { contents ->
            val interval = contents.partialTimeIntervals[timePickerScreenResult.id]
                .copy(fromTime = timePickerScreenResult.time)
                .withOrderedTime()
            val intervals = contents.partialTimeIntervals.toMutableList()
                .apply {
                    set(timePickerScreenResult.id, interval)
                }
            contents.copy(
                partialTimeIntervals = intervals,
                overlappingIntervals = checkOverlappingIntervals(intervals = intervals)
            )
        }
    }

    fun onPartialTimeIntervalToTimeClickedListener(
        partialTimeInterval: PartialBackendTimeInterval
    ) {
        val fromTime: LocalTime? = partialTimeInterval.fromTime
        // If the end is unset, the picker opens at the interval's start, or at START_OF_DAY_TIME
        // when both ends are open.
        val toTime: LocalTime = partialTimeInterval.toTime ?: fromTime ?: START_OF_DAY_TIME
        val id = (state.requireContents() as KeyExchangeScheduleEditDayScreenContents)
            .partialTimeIntervals
            .indexOf(partialTimeInterval)

        // A set start contributes its first minute as an invalid interval, for example
        // 09:00–09:01.
        val invalidTimeIntervals = fromTime?.let { listOf(BackendTimeInterval(it, it.plusMinutes(1))) } ?: emptyList()

        // The configuration receives END_OF_DAY_TIME and then the start time, or START_OF_DAY_TIME
        // when the start is open.
        navigationController.startScreen(
            TimePickerScreenArgs(
                "PartialTimeIntervalPickerToTime",
                TimePickerConfiguration(
                    DateAndTimeLocale.getDefault(),
                    id,
                    END_OF_DAY_TIME,
                    fromTime ?: START_OF_DAY_TIME,
                    15,
                    invalidTimeIntervals,
                    toTime
                )
            )
        )
    }

    fun onPartialTimeIntervalToTimeSelectedListener(
        timePickerScreenResult: TimePickerScreenResult
    ) {
        // Mirrors the start-time listener: the picked time replaces toTime, withOrderedTime is
        // applied, the interval is stored at the same index and the overlap flag is recomputed.
        updateExistingContentsIfNeeded(contentsValidPredicate = { true }) { contents ->
            val interval = contents.partialTimeIntervals[timePickerScreenResult.id]
                .copy(toTime = timePickerScreenResult.time)
                .withOrderedTime()
            val intervals = contents.partialTimeIntervals.toMutableList().apply {
                set(timePickerScreenResult.id, interval)
            }
            contents.copy(
                partialTimeIntervals = intervals,
                overlappingIntervals = checkOverlappingIntervals(intervals = intervals)
            )
        }
    }

    fun onRemoveTimeIntervalClicked() {
        updateExistingContentsIfNeeded(contentsValidPredicate = { true }) {
            // Always removes the last interval, not a chosen one. On an empty list dropLast
            // returns an empty list.
            val updatedIntervals = it.partialTimeIntervals.dropLast(1)
            it.copy(
                partialTimeIntervals = updatedIntervals,
                overlappingIntervals = checkOverlappingIntervals(intervals = updatedIntervals)
            )
        }
    }
}
