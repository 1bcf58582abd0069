/*
 * Click action for a payment option cell that forwards the chosen option to the activity's view
 * model; it is attached only when there are several options.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.RideBookingPayment.PaymentOption

internal class PaymentOptionSelectAction(
    private val activity: RideBookingPaymentActivity,
    private val paymentOption: PaymentOption,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onPaymentOptionSelected(selectedPaymentOption = paymentOption)
    }
}
