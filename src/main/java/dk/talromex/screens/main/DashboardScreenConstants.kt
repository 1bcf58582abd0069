/*
 * Two distinct request codes for phone number verification, one for contextual cards.
 */
package dk.talromex.screens.main

object DashboardScreenConstants {
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER = 7666
    const val REQUEST_CODE_VERIFY_PHONE_NUMBER_FROM_CONTEXTUAL_CARD = 7865
}
