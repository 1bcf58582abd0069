/*
 * Immutable contents of the payment cards screen: the user's credit card list.
 */
package dk.talromex.screens_mvvm.payment_cards

import dk.talromex.backend.model.domain.payment.CreditCard

public data class PaymentCardsScreenContents(
  public val paymentCards: List<CreditCard>
)
