/*
 * Shows saved credit cards in a GenericAdapter: setPaymentCards assigns the base adapter's items,
 * diffCallbackBuilder supplies the card comparisons, and the selection is kept only in this class
 * and applied in bind.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.databinding.ItemRadioCellBinding

/**
 * Saved payment cards as radio rows titled with the masked number. A click only reports the card;
 * the caller sets the selected id for the check mark to move.
 */
class SelectPaymentCardAdapter(
    private val paymentCardClickedListener: (CreditCard) -> Unit,
) : GenericAdapter<CreditCard, ItemRadioCellBinding>() {

    /**
     * Null until setSelectedPaymentCardId is first called, so no row is checked; the id need not
     * belong to any current card.
     */
    private var selectedPaymentCardId: Long? = null

    /**
     * Cards match by id and differ in content when any field differs; the check state is in
     * neither comparison.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<CreditCard>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.id == newItem.id },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    fun setPaymentCards(paymentCards: List<CreditCard>) {
        items = paymentCards
    }

    fun setSelectedPaymentCardId(selectedPaymentCardId: Long) {
        this.selectedPaymentCardId = selectedPaymentCardId
        // A full refresh is needed because the check mark moves between rows whose cards have not
        // changed, so a diff would see nothing to rebind.
        notifyDataSetChanged()
    }

    override fun bind(item: CreditCard, itemViewBinding: ItemRadioCellBinding, position: Int) {
        itemViewBinding.root.setChecked(item.id == selectedPaymentCardId)
        itemViewBinding.root.setTitle(item.maskedNumber)
        itemViewBinding.root.setOnClickListener {
            paymentCardClickedListener(item)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRadioCellBinding =
        ItemRadioCellBinding.inflate(layoutInflater, parent, false)
}
