/*
 * Holds the request code for the date-times picking request.
 */
package dk.talromex.screens.ridesharing.create

object DuplicateRideDetailsScreenConstants {
    const val REQUEST_CODE_PICK_DATE_TIMES = 91
}
