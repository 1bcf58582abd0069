/*
 * Holds one integer constant for the key exchange schedule screen.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

object KeyExchangeScheduleScreenConstants {
    const val REQUEST_CODE_KEY_EXCHANGE_SCHEDULE_EDIT_DAY = 2053
}
