package dk.talromex.backend.endpoints.user

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import dk.talromex.backend.model.domain.payment.RegisterNewCard

/**
 * The user's payment cards: the cards screen, removing a card and the web page that adds one.
 */
object PaymentCardEndpoints {

    fun BackendClient.getAccountPaymentCards(): Effect<BackendClientError<Unit>, AccountPaymentCards> =
        get(url("account/payment_cards"))

    fun BackendClient.deletePaymentCard(
        paymentCardId: Long
    ): Effect<BackendClientError<Unit>, Unit> = delete(urlV2("credit_cards/$paymentCardId"))

    fun BackendClient.getRegisterNewCard(): Effect<BackendClientError<Unit>, RegisterNewCard> =
        get(urlV2("credit_cards/register_new_card"))
}
