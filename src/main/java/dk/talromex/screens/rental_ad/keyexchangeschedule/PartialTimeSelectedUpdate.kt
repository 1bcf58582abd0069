/*
 * Puts a time chosen in the picker into the partial interval at index id, on the side given by
 * side. It returns contents that hold the updated list and an overlap result recomputed by the
 * view model from that new list.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.withOrderedTime
import java.time.LocalTime

internal suspend fun partialTimeSelectedUpdate(
    id: Int,
    side: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side,
    time: LocalTime,
    model: KeyExchangeScheduleEditDayViewModel,
    currentContents: KeyExchangeScheduleEditDayScreenContents
): KeyExchangeScheduleEditDayScreenContents {

    val partialTimeIntervals = currentContents.partialTimeIntervals

    // id must be a valid index into the list; an out-of-range id throws.
    val partialTimeIntervalBeingChanged = partialTimeIntervals[id]
    val newPartialTimeInterval = when (side) {
        KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side.From -> partialTimeIntervalBeingChanged.copy(fromTime = time)
        KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker.Side.To -> partialTimeIntervalBeingChanged.copy(toTime = time)
    }.withOrderedTime()

    // Changes are made on a copy of the list, so the list in the current contents is not mutated.
    val newPartialTimeIntervalsList = partialTimeIntervals.toMutableList().apply {
        this[id] = newPartialTimeInterval
    }

    return currentContents.copy(
        partialTimeIntervals = newPartialTimeIntervalsList,
        overlappingIntervals = model.checkOverlappingIntervals(newPartialTimeIntervalsList)
    )
}
