/*
 * Tells DiffUtil how two card lists differ. Rows are the same item when their ids match, and
 * unchanged only when the whole CreditCard objects are equal, so an edited card with the same id
 * counts as a change rather than a removal plus an insertion.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.backend.model.domain.payment.CreditCard

class PaymentCardsDiffCallback(
        private val oldPaymentCards: List<CreditCard>,
        private val newPaymentCards: List<CreditCard>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldPaymentCards.size
    }

    override fun getNewListSize(): Int {
        return newPaymentCards.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldPaymentCards[oldItemPosition].id == newPaymentCards[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldPaymentCards[oldItemPosition] == newPaymentCards[newItemPosition]
    }
}
