/*
 * Carries no data, so every launch of this screen shares one argument object.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.screens.ScreenArgs

object KeyExchangeSchedulesScreenArgs : ScreenArgs
