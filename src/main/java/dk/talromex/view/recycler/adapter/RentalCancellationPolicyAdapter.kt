/*
 * Shows a cancellation policy as plain text rows and fee-rate rows that have a title and a
 * right-hand value. getItemViewType maps each item's subclass to a ViewType ordinal,
 * onCreateViewHolder inflates the matching cell layout from that ordinal, and onBindViewHolder
 * casts the item view back to that cell class. Replacing items runs a DiffUtil pass against the
 * previous list, so only the differing rows are updated.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import dk.talromex.components.ComponentResourceIds
import dk.talromex.view.recycler.entity.RentalCancellationPolicyItem
import dk.talromex.view.recycler.viewholder.RentalCancellationPolicyViewHolder
import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.component.LabelRightCell

class RentalCancellationPolicyAdapter : RecyclerView.Adapter<RentalCancellationPolicyViewHolder>() {
    /**
     * Both callbacks use equality, so an edited item never counts as the same item with new
     * contents. DiffUtil reports it as a removal plus an insertion.
     */
    val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalCancellationPolicyItem>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    var items: List<RentalCancellationPolicyItem> = listOf()
        set(value) {
            // The old list has to be captured before the assignment because the diff compares it
            // with the new one. calculateDiff runs synchronously on the calling thread.
            val oldValue = field
            field = value
            DiffUtil.calculateDiff(diffCallbackBuilder.getDiffCallbackForItems(oldValue, value))
                .dispatchUpdatesTo(this)
        }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RentalCancellationPolicyViewHolder, position: Int) {
        // These casts rely on getItemViewType and onCreateViewHolder agreeing on the cell class
        // for each item subclass. A mismatch throws ClassCastException.
        when (val item = items[position]) {
            is RentalCancellationPolicyItem.TextItem -> {
                val cell = holder.itemView as BaseCell
                cell.setTitleStyle(ComponentResourceIds.style.gc_BodyM_TextAppearance)
                cell.setTitle(item.text)
            }
            is RentalCancellationPolicyItem.RenterFeeRateItem -> {
                val cell = holder.itemView as LabelRightCell
                cell.setTitleStyle(ComponentResourceIds.style.gc_BodyM_TextAppearance)
                bindRenterFeeRate(item.rate, cell)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalCancellationPolicyViewHolder {
        // The view type is a ViewType ordinal, and both directions go through the same enum.
        // Reordering its entries therefore keeps the two sides consistent.
        return when (ViewType.values()[viewType]) {
            ViewType.TEXT -> {
                RentalCancellationPolicyViewHolder.TextViewHolder(
                    LayoutInflater.from(parent.context).inflate(dk.talromex.R.layout.view_rental_cancellation_base_cell, parent, false) as BaseCell
                )
            }
            ViewType.RENTER_FEE_RATE -> {
                RentalCancellationPolicyViewHolder.RenterFeeViewHolder(
                    LayoutInflater.from(parent.context).inflate(dk.talromex.R.layout.view_rental_cancellation_fee_cell, parent, false) as LabelRightCell
                )
            }
        }
    }

    /**
     * The pair's first value becomes the title, and its possibly null second value is passed
     * straight to setValue.
     */
    private fun bindRenterFeeRate(rate: Pair<String, String?>, cell: LabelRightCell) {
        cell.setTitle(rate.first)
        cell.setValue(rate.second)
    }

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is RentalCancellationPolicyItem.RenterFeeRateItem -> ViewType.RENTER_FEE_RATE.ordinal
        is RentalCancellationPolicyItem.TextItem -> ViewType.TEXT.ordinal
    }

    enum class ViewType {
        TEXT,
        RENTER_FEE_RATE
    }
}
