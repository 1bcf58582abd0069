/*
 * Adapts a per-card content-type function to the index-based lookup a lazy list uses, by reading
 * the card at that index from the captured list.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.payment.CreditCard

internal class PaymentCardContentType(
    private val contentType: (CreditCard) -> Any?,
    private val items: List<CreditCard>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
