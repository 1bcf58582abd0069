/*
 * Wraps an AccountPaymentCards value as the contents of the payment cards screen.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import dk.talromex.screens.ScreenContents

data class PaymentCardsScreenContents(
    val accountPaymentCards: AccountPaymentCards,
) : ScreenContents
