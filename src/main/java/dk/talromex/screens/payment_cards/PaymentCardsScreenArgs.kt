/*
 * Carries no arguments; one shared data object identifies the payment cards screen.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.screens.ScreenArgs

data object PaymentCardsScreenArgs : ScreenArgs
