/*
 * Marker screen arguments with no data, for the add-payment-card web view.
 */
package dk.talromex.screens_mvp.payment_cards

import dk.talromex.screens.ScreenArgs

data object AddPaymentCardWebViewScreenArgs : ScreenArgs
