package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.backend.model.domain.Dashboard

class RentalsAdapterDiffCallback(
    listAdapterOrientation: ListAdapterOrientation,
    private val oldRentals: List<Dashboard.Rental>,
    private val newRentals: List<Dashboard.Rental>
) : DiffUtil.Callback() {

    /**
     * Fixed at construction from both list sizes; when false, every matched item counts as
     * changed, so its width is redone on rebind.
     */
    private val itemWidthIsPreserved = when (listAdapterOrientation) {
        ListAdapterOrientation.VERTICAL -> {
            true
        }
        ListAdapterOrientation.HORIZONTAL -> {
            // In a horizontal list a single item is sized differently from several items, so the
            // width only stays the same when both lists hold one item or both hold more than one.
            oldListSize == 1 && newListSize == 1 || oldListSize > 1 && newListSize > 1
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        itemWidthIsPreserved && oldRentals[oldItemPosition] == newRentals[newItemPosition]

    /**
     * Whole rentals are compared, so a rental with any changed field counts as a different item,
     * not an updated one.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldRentals[oldItemPosition] == newRentals[newItemPosition]

    override fun getNewListSize() = newRentals.size

    override fun getOldListSize() = oldRentals.size
}
