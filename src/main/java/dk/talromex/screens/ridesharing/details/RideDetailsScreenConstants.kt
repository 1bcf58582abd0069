/*
 * Holds fixed request codes that tag the screen's phone-verification and driver-messaging results.
 */
package dk.talromex.screens.ridesharing.details

object RideDetailsScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER = 7666
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_SENDING_MESSAGE = 7863
    const val REQUEST_CODE_MESSAGE_DRIVER = 1338
}
