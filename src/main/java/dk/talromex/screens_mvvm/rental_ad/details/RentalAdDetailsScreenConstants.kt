/*
 * Groups the screen's fixed request codes and dialog tags; the three request codes differ, so
 * results from each request can be told apart.
 */
package dk.talromex.screens_mvvm.rental_ad.details

object RentalAdDetailsScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER = 7666
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FOR_SENDING_MESSAGE = 7863
    const val REQUEST_CODE_POST_MESSAGE = 1337
    const val TAG_FRAUD_DIALOG = "FraudDialog"
    const val TAG_RENTER_APPROVAL_REQUIRED_DIALOG = "RenterApprovalRequiredDialog"
}
