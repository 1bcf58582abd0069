/*
 * Singleton argument type that opens the payment cards screen, carrying no data.
 */
package dk.talromex.screens_mvvm.payment_cards

import dk.talromex.screens.ScreenArgs

object PaymentCardsScreenArgs : ScreenArgs
