/*
 * Displays a payment card's masked number as the title in a cell's column content; each instance
 * holds only the card it was built with.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class PaymentCardMaskedNumberTitle(
    private val paymentCard: CreditCard,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cellScope: ColumnScope) {
        Title(text = paymentCard.maskedNumber)
    }
}
