/*
 * Supplies the lazy list's key for an index by applying the per-option key function to the option
 * at that position.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.RideBookingPayment.PaymentOption

internal class PaymentOptionKey(
    private val key: (PaymentOption) -> Any,
    private val items: List<PaymentOption>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
