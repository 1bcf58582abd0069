/*
 * Carries no data, since the schedule screen opens without parameters.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import dk.talromex.screens.ScreenArgs

data object KeyExchangeScheduleScreenArgs : ScreenArgs
