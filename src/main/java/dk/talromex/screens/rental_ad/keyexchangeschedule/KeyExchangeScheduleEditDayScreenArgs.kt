/*
 * Wraps the schedule day that the day-editing screen starts from, as its screen arguments.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenArgs

data class KeyExchangeScheduleEditDayScreenArgs(val day: KeyExchangeSchedule.Day) : ScreenArgs
