/*
 * Renders one saved payment card as a lazy list item. The card at the given index becomes a
 * regular cell with three parts: its masked number as the title, a radio icon showing whether it
 * is the selected card, and an action that reports the selection to the activity's view model.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.components.composables.Cell

internal class PaymentCardItemContent(
    private val items: List<CreditCard>,
    private val contents: RideBookingPaymentScreenContents,
    private val activity: RideBookingPaymentActivity,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val paymentCard = items[index]
        // With no selected card id, no card is marked as selected.
        val isSelected = contents.selectedPaymentCardId?.let { paymentCard.id == it } ?: false
        Cell(
            style = Cell.Style.Regular(),
            title = PaymentCardMaskedNumberTitle(paymentCard = paymentCard),
            trailing = PaymentCardRadioIcon(selected = isSelected),
            action = PaymentCardSelectAction(activity = activity, paymentCard = paymentCard),
            // Shared leading content of the payment card cells
            leading = `ComposableSingletons$RideBookingPaymentActivityKt`.`lambda-9`,
        )
    }
}
