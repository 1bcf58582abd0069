/*
 * Shows the user's saved payment cards in a RecyclerView, always followed by one extra "add new"
 * row. Assigning paymentCards appends that row, diffs the old and new lists with
 * PaymentCardsDiffCallback and dispatches only the changed rows. Binding tells the add row apart
 * from real cards: tapping the add row runs addPaymentCardAction, and tapping a card opens a popup
 * menu whose delete item passes the card's id to deletePaymentCardAction. The owner sets both
 * action lambdas; while they are null, those taps do nothing.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.viewholder.PaymentCardViewHolder
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawableWithTintColorRes
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.image.RoundedCornersImageView

class PaymentCardsAdapter : RecyclerView.Adapter<PaymentCardViewHolder>() {
    companion object {
        /**
         * Placeholder row for adding a card. onBindViewHolder recognises it by equality, and the
         * diff callback matches it across updates by its id of -1, so it stays in place instead of
         * being removed and re-inserted.
         */
        private val ADD_PAYMENT_CARD = CreditCard(
                id = -1,
                maskedNumber = L10n.PaymentCards.addNew
        )
    }

    var paymentCards: List<CreditCard> = emptyList()
        set(value) {
            // On the first assignment the old list is empty, so setting two cards yields three
            // inserts (two cards plus the add row).
            val oldValue = field
            // The "add new" entry is always shown after the actual cards
            field = value + ADD_PAYMENT_CARD
            // The new list is stored before dispatching, so getItemCount already returns the new
            // size while RecyclerView applies the updates.
            val result = DiffUtil.calculateDiff(PaymentCardsDiffCallback(oldValue, field))
            result.dispatchUpdatesTo(this)
        }
    /**
     * Receives the id of the card whose delete menu item was chosen.
     */
    var deletePaymentCardAction: ((paymentCardId: Long) -> Unit)? = null
    var addPaymentCardAction: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return paymentCards.size
    }

    override fun onBindViewHolder(holder: PaymentCardViewHolder, position: Int) {
        val cell = holder.itemView as BaseCell
        val card = paymentCards[position]
        cell.title = card.maskedNumber
        cell.setImageMode(RoundedCornersImageView.ImageMode.Raw)
        // A row is drawn as the add row only when its card equals the placeholder.
        if (ADD_PAYMENT_CARD == card) {
            cell.image = Assets.Other.Payment.CreditCard.add.getDrawableWithTintColorRes(cell.context, R.color.gm_gray50)
            cell.icon = null
            cell.setOnClickListener { addPaymentCardAction?.invoke() }
        } else {
            cell.image = Assets.Other.Payment.CreditCard.normal.getDrawableWithTintColorRes(cell.context, R.color.gm_blue100)
            cell.icon = Assets.Navigation.Cell.more.getDrawableWithTintColorRes(cell.context, R.color.gm_gray50)
            cell.setOnClickListener {
                val popupMenu = PopupMenu(cell.context, cell.popupMenuAnchorView, 0, 0, R.style.TalroMex_PopupMenu)
                popupMenu.menuInflater.inflate(R.menu.payment_card, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener {
                    if (it.itemId == R.id.action_delete_payment_card) {
                        deletePaymentCardAction?.invoke(card.id)
                    }
                    // Returning true marks every menu click as handled, even for items other than
                    // delete.
                    true
                }
                popupMenu.show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PaymentCardViewHolder(inflater.inflate(R.layout.view_payment_card, parent, false) as BaseCell)
    }
}
