/*
 * Renders one payment option as an outlined cell in a lazy list, with a title, a trailing icon and
 * an optional selection action.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rides.RideBookingPayment.PaymentOption
import dk.talromex.components.composables.Cell

internal class PaymentOptionItemContent(
    private val items: List<PaymentOption>,
    private val paymentOptions: List<PaymentOption>,
    private val contents: RideBookingPaymentScreenContents,
    private val activity: RideBookingPaymentActivity,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val paymentOption = items[index]
        Cell(
            style = Cell.Style.Outline(
                selected = paymentOptions.size > 1 && contents.selectedPaymentOption?.key == paymentOption.key,
            ),
            title = PaymentOptionTitle(paymentOption = paymentOption),
            trailing = PaymentOptionIcon(paymentOptions = paymentOptions, contents = contents, paymentOption = paymentOption),
            action = if (paymentOptions.size > 1) PaymentOptionSelectAction(activity = activity, paymentOption = paymentOption) else null,
        )
    }
}
