/*
 * View contract for the payment cards screen; it takes EmptyScreenArgs and shows a List of
 * CreditCard.
 */
package dk.talromex.screens.payment_cards

import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenView

interface PaymentCardsScreenView : ScreenView<EmptyScreenArgs, List<CreditCard>> {

}
