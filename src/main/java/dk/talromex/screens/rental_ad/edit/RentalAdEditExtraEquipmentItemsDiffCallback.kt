/*
 * Tells DiffUtil how the old and new extra equipment item lists relate. Items are matched by id,
 * and a matched item is rebound only when it is not equal to its new counterpart.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.recyclerview.widget.DiffUtil

class RentalAdEditExtraEquipmentItemsDiffCallback(private val oldRentalAdEditExtraEquipmentItems: List<RentalAdEditExtraEquipmentItem>, private val newRentalAdEditExtraEquipmentItems: List<RentalAdEditExtraEquipmentItem>) :
    DiffUtil.Callback() {
    override fun getOldListSize() = oldRentalAdEditExtraEquipmentItems.size

    override fun getNewListSize() = newRentalAdEditExtraEquipmentItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two items with the same id count as the same row even if their other fields changed.
        return oldRentalAdEditExtraEquipmentItems[oldItemPosition].id == newRentalAdEditExtraEquipmentItems[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldRentalAdEditExtraEquipmentItems[oldItemPosition] == newRentalAdEditExtraEquipmentItems[newItemPosition]
    }
}
