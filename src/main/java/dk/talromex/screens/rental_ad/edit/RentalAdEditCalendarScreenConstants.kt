/*
 * Holds the request code tied to the calendar edit screen's result.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditCalendarScreenConstants {
    const val REQUEST_CODE_RENTAL_AD_CALENDAR_EDIT = 7812
}
