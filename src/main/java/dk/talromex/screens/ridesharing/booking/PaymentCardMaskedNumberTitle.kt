package dk.talromex.screens.ridesharing.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Title slot for a card row, showing paymentCard.maskedNumber as given, with no further
 * formatting.
 */
internal class PaymentCardMaskedNumberTitle(
    private val paymentCard: CreditCard,
) : @Composable f_2.() -> Unit {
    @Composable
    override fun invoke(cellScope: f_2) {
        Title(title = paymentCard.maskedNumber)
    }
}
