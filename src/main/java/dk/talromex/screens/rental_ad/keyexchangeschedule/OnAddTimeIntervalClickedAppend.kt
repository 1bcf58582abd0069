/*
 * Appends one empty time interval to the end of the day's list. It returns contents with the
 * longer list and overlap data recomputed for that list.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.PartialBackendTimeInterval

private suspend fun KeyExchangeScheduleEditDayViewModel.onAddTimeIntervalClickedAppend(
    contents: KeyExchangeScheduleEditDayScreenContents,
): KeyExchangeScheduleEditDayScreenContents {
    val newTimeIntervals = contents.partialTimeIntervals + PartialBackendTimeInterval.EMPTY
    return contents.copy(
        partialTimeIntervals = newTimeIntervals,
        overlappingIntervals = checkOverlappingIntervals(newTimeIntervals),
    )
}
