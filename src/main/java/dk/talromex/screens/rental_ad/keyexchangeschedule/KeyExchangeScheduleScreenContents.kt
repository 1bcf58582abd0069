/*
 * Carries the key exchange schedule that the schedule screen displays.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule

data class KeyExchangeScheduleScreenContents(
    val keyExchangeSchedule: KeyExchangeSchedule
)
