/*
 * Tells DiffUtil how two CarItem lists line up when CarItemsAdapter.carItems is replaced. Rows
 * match by rental ad id or by ridesharing car id, and a matched row counts as unchanged only when
 * its items are equal.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.view.recycler.entity.CarItem

class CarItemsDiffCallback(
    private val oldCarItems: List<CarItem>,
    private val newCarItems: List<CarItem>
) : DiffUtil.Callback() {

    /**
     * Two HasRentalAdId items of different subtypes match when their ids are equal. Section titles
     * never match anything, so they are removed and reinserted on every update.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = when (
        val old = oldCarItems[oldItemPosition]
    ) {
        is CarItem.HasRentalAdId -> when (val new = newCarItems[newItemPosition]) {
            is CarItem.HasRentalAdId -> old.rentalAdId == new.rentalAdId
            else -> false
        }

        is CarItem.RidesharingCarItem -> when (val new = newCarItems[newItemPosition]) {
            is CarItem.RidesharingCarItem -> old.ridesharingCar.id == new.ridesharingCar.id
            else -> false
        }
        else -> false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldCarItems[oldItemPosition] == newCarItems[newItemPosition]

    override fun getOldListSize() = oldCarItems.size

    override fun getNewListSize() = newCarItems.size
}
