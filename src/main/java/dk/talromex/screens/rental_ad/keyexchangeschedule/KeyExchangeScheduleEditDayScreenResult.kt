/*
 * Wraps the edited schedule day that the day-editing screen returns.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule

data class KeyExchangeScheduleEditDayScreenResult(val day: KeyExchangeSchedule.Day)
