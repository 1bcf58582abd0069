/*
 * Lists cancellation fees as label cells, each with its description as the title and its fee as
 * the value. Assigning a new list diffs it against the previous one and sends the changes to this
 * adapter. Rows are matched by fee and compared as content by full equality.
 */
package dk.talromex.screens.rental_ad.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import dk.talromex.R
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.component.LabelRightCell

class RentalAdEditInstantBookingEnableCancellationFeeAdapter : RecyclerView.Adapter<RentalAdEditInstantBookingEnableCancellationFeeAdapter.ViewHolder>() {

    /**
     * The initial empty list goes straight into the backing field without calling the setter, so
     * no diff runs during construction.
     */
    var items = listOf<RentalAdEditInstantBooking.CancellationFees.Fee>()
        set(value) {
            // The old list is kept before the swap, because the diff needs both lists.
            val oldItems = field
            field = value
            // Calculate the diff between the old and new items and dispatch the updates to this adapter
            DiffUtil.calculateDiff(diffCallbackBuilder.getDiffCallbackForItems(oldItems, value)).dispatchUpdatesTo(this)
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder always inflates a LabelRightCell as the row's
        // root view.
        with(holder.itemView as LabelRightCell) {
            title = item.description
            value = item.fee
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_label_right_cell, parent, false) as LabelRightCell
        )
    }

    /**
     * Rows with the same fee count as the same item, so a changed description is only a content
     * change.
     */
    private val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdEditInstantBooking.CancellationFees.Fee>(
        areItemsTheSame = { old, _, new, _ -> old.fee == new.fee },
        areContentsTheSame = { old, _, new, _ -> old == new }
    )

    /**
     * Holds only the cell, and binding reaches it through itemView.
     */
    class ViewHolder(labelRightCell: LabelRightCell) : RecyclerView.ViewHolder(labelRightCell)
}
