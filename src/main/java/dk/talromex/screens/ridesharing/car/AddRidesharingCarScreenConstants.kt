/*
 * Holds the result extra key and the request codes that callers of the add-car screen use.
 */
package dk.talromex.screens.ridesharing.car

object AddRidesharingCarScreenConstants {
    const val EXTRA_CREATED_RIDE_CAR_ID: String = "EXTRA_CREATED_RIDE_CAR_ID"

    // Request codes for activities
    const val REQUEST_CODE_ADD_RIDESHARING_CAR = 72
    const val REQUEST_CODE_ADD_RIDESHARING_CAR_PICTURE = 1490
}
