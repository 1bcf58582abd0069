/*
 * Permits an availability change only when the new value differs from the day's current
 * availability.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule

private suspend fun onAvailabilityChangedCheck(
    newAvailability: KeyExchangeSchedule.Day.Availability,
    contents: KeyExchangeScheduleEditDayScreenContents,
): Boolean {
    val oldAvailability = contents.day.availability
    // Choosing the availability the day already has yields false.
    return newAvailability != oldAvailability
}
