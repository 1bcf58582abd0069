/*
 * Decides whether the day-editing screen may proceed, reading only the contents of a state that
 * has them; any other state yields false.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendTimeIntervalOption
import dk.talromex.screens.ScreenState

object KeyExchangeScheduleEditDayScreenLogic {
    // A partial day needs at least one interval, all of them complete and none overlapping.
    val ScreenState<KeyExchangeScheduleEditDayScreenContents>.canProceed: Boolean
        get() = (this as? ScreenState.ScreenStateWithContents<KeyExchangeScheduleEditDayScreenContents>)?.contents?.let { contents ->
            when (contents.day.availability) {
                // Days marked none or full need no intervals, so they pass at once.
                KeyExchangeSchedule.Day.Availability.NONE,
                KeyExchangeSchedule.Day.Availability.FULL -> true
                KeyExchangeSchedule.Day.Availability.PARTIAL ->
                    contents.partialTimeIntervals.takeIf { it.isNotEmpty() }?.all { it.toBackendTimeIntervalOption() != null }?.takeIf { it }?.let {
                        when {
                            // Only once every interval converts does the overlap flag decide the
                            // result.
                            contents.overlappingIntervals -> false
                            else -> true
                        }
                    }
            }
        } ?: false
}
