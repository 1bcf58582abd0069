/*
 * The add-card web view screen takes no arguments, so one object serves.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.screens.ScreenArgs

object AddPaymentCardWebViewScreenArgs : ScreenArgs
