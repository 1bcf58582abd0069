/*
 * Fixed integer request codes, one for route editing, one for date-time picking.
 */
package dk.talromex.screens.ridesharing.create

object EditRideScreenConstants {

    const val REQUEST_CODE_EDIT_ROUTE = 1923

    const val REQUEST_CODE_PICK_DATE_TIME = 91
}
