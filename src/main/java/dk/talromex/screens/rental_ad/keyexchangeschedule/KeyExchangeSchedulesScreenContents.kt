/*
 * Wraps a loaded key exchange schedule as the contents a screen state carries.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.screens.ScreenContents

data class KeyExchangeSchedulesScreenContents(
    val keyExchangeSchedule: KeyExchangeSchedule,
) : ScreenContents
