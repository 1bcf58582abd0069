/*
 * Request code and dialog tags shared by the booking detail screen's message and dialog flows.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

object BookingDetailScreenConstants {
    const val REQUEST_CODE_POST_MESSAGE = 1337
    const val TAG_CANCEL_PASSENGER_DIALOG = "CancelPassengerDialog"
    const val TAG_FRAUD_DIALOG = "FraudDialog"
}
