package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.screens.ScreenArgs

/**
 * The schedule screen takes no arguments, so one shared object serves.
 */
object KeyExchangeScheduleScreenArgs : ScreenArgs
