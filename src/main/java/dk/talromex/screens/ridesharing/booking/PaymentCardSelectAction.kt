/*
 * Click action for a payment card cell that hands the card's id to the activity's view model as
 * the new selection.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.payment.CreditCard

internal class PaymentCardSelectAction(
    private val activity: RideBookingPaymentActivity,
    private val paymentCard: CreditCard,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onPaymentCardSelected(paymentCard.id)
    }
}
