/*
 * Tells DiffUtil how to compare two equipment lists. Entries with the same kind count as the same
 * row, and only fully equal entries count as unchanged. So an entry of the same kind with a new
 * name updates its row in place instead of being removed and inserted again.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails

class EquipmentDiffCallback(
    private val oldEquipment: List<RentalAdEditDetails.Equipment>,
    private val newEquipment: List<RentalAdEditDetails.Equipment>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldEquipment[oldItemPosition] == newEquipment[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldEquipment[oldItemPosition].kind == newEquipment[newItemPosition].kind

    override fun getNewListSize(): Int =
        newEquipment.size

    override fun getOldListSize(): Int =
        oldEquipment.size
}
