package dk.talromex.screens.ridesharing.list

/**
 * Request code that routes the message-all-passengers modal result back here.
 */
object RidesAndBookingsScreenConstants {
    const val REQUEST_CODE_MESSAGE_ALL_PASSENGERS = 1338
}
