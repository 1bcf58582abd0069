package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

import dk.talromex.backend.model.domain.Dashboard

/**
 * Both lists are held by reference, so each comparison reads whatever they hold when it is called.
 */
class RidesAndBookingsDiffCallback(listAdapterOrientation: ListAdapterOrientation,
                                   private val oldRidesAndBookings: List<Dashboard.RideOrBooking>,
                                   private val newRidesAndBookings: List<Dashboard.RideOrBooking>) : DiffUtil.Callback() {

    // Item width is kept when the list is vertical, or when both lists hold exactly one item or both hold more
    // than one; otherwise contents are never reported as the same.
    private val itemWidthIsPreserved = listAdapterOrientation == ListAdapterOrientation.VERTICAL ||
            (oldListSize == 1 && newListSize == 1) ||
            (oldListSize > 1 && newListSize > 1)

    /**
     * Identity is whole-item equality, so an edited ride or booking counts as removed and re-added
     * rather than changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldRidesAndBookings[oldItemPosition] == newRidesAndBookings[newItemPosition]

    /**
     * Returning false while the width changes makes every kept item rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            itemWidthIsPreserved && oldRidesAndBookings[oldItemPosition] == newRidesAndBookings[newItemPosition]

    override fun getOldListSize(): Int = oldRidesAndBookings.size

    override fun getNewListSize(): Int = newRidesAndBookings.size
}
