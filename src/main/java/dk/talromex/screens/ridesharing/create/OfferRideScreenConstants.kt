/*
 * Keeps the date-time picking request code, 91, in one shared place.
 */
package dk.talromex.screens.ridesharing.create

object OfferRideScreenConstants {
    const val REQUEST_CODE_PICK_DATE_TIMES = 91
}
