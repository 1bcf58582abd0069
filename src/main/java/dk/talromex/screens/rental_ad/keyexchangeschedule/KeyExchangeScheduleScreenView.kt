/*
 * Ties the schedule screen view contract to its argument and contents types.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.screens.ScreenView

interface KeyExchangeScheduleScreenView :
    ScreenView<KeyExchangeScheduleScreenArgs, KeyExchangeScheduleScreenContents>
