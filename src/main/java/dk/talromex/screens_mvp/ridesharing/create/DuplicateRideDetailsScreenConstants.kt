/*
 * Holds one compile-time Int constant, reachable without creating an instance.
 */
package dk.talromex.screens_mvp.ridesharing.create

object DuplicateRideDetailsScreenConstants {
    const val REQUEST_CODE_PICK_DATE_TIMES = 91
}
