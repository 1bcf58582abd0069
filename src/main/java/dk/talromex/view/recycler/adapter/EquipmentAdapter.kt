/*
 * Shows equipment names in base cells. Assigning equipmentList diffs the old list against the new
 * one with EquipmentDiffCallback and sends only the changed positions to the RecyclerView, instead
 * of rebinding every row. onCreateViewHolder inflates item_base_cell as a BaseCell, which is the
 * view type onBindViewHolder casts to when it sets the title.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import dk.talromex.view.recycler.viewholder.EquipmentViewHolder
import dk.talromex.view.widget.component.BaseCell

class EquipmentAdapter : RecyclerView.Adapter<EquipmentViewHolder>() {

    var equipmentList: List<RentalAdEditDetails.Equipment> = listOf()
        set(value) {
            // The old list must be captured before field is overwritten; otherwise the callback
            // would compare the new list with itself and report no changes.
            val oldValue = field
            field = value
            val diffCallback = EquipmentDiffCallback(oldValue, field)
            // The diff is calculated on whatever thread assigns the list, before the updates are
            // sent to this adapter.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = equipmentList.size

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        (holder.itemView as BaseCell).setTitle(equipmentList[position].name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder =
        EquipmentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_base_cell,
                parent,
                false
            ) as BaseCell
        )
}
