/*
 * Keys that the edit screen uses to receive results from its pickers.
 */
package dk.talromex.screens.rental_ad.calendar

object RentalAdCalendarEditScreenConstants {
    const val REQUEST_KEY_TIME_INTERVAL_PICKER = "TimeIntervalPicker"
    const val REQUEST_CODE_REPEAT_END_DATE_PICKER = 1600
}
