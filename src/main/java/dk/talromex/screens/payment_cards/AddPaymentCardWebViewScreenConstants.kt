/*
 * Holds the request code used for the add-payment-card screen.
 */
package dk.talromex.screens.payment_cards

object AddPaymentCardWebViewScreenConstants {
    const val REQUEST_CODE_ADD_PAYMENT_CARD = 8723
}
