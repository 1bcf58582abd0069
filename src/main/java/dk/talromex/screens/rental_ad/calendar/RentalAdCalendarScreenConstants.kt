/*
 * Groups a string request key and an integer request code shared by calendar screen code.
 */
package dk.talromex.screens.rental_ad.calendar

object RentalAdCalendarScreenConstants {
    const val REQUEST_KEY_RENTAL_AD_CALENDAR_EDIT_ACTION_SELECTION =
        "RentalAdCalendarEditActionSelection"

    const val REQUEST_CODE_RENTAL_AD_CALENDAR_EDIT = 7812
}
