/*
 * Returns contents whose day has the given availability, with the rest of the day and contents
 * unchanged.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule

private suspend fun onAvailabilityChangedCopy(
    availability: KeyExchangeSchedule.Day.Availability,
    contents: KeyExchangeScheduleEditDayScreenContents,
): KeyExchangeScheduleEditDayScreenContents {
    // The nested day is copied first, since a copy of contents alone would keep the old day.
    val updatedDay = contents.day.copy(availability = availability)
    return contents.copy(day = updatedDay)
}
