/*
 * Shows each equipment entry of a rental ad as a checkbox cell. GenericAdapter calls
 * inflateItemViewBinding to create a cell and bind to fill it, and a tap on a cell passes that
 * entry to the listener given by the owner.
 */
package dk.talromex.screens.rental_ad.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import dk.talromex.databinding.ItemCheckboxCellBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalAdEditDetailsEquipmentAdapter(
    private val equipmentClickedListener: (RentalAdEditDetails.Equipment) -> Unit,
) : GenericAdapter<RentalAdEditDetails.Equipment, ItemCheckboxCellBinding>() {

    /**
     * Two entries are the same row when their kind matches, and unchanged only when every field is
     * equal; the index arguments are ignored.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder(
        areItemsTheSame = { oldItem: RentalAdEditDetails.Equipment, _: Int, newItem: RentalAdEditDetails.Equipment, _: Int ->
            oldItem.kind == newItem.kind
        },
        areContentsTheSame = { oldItem: RentalAdEditDetails.Equipment, _: Int, newItem: RentalAdEditDetails.Equipment, _: Int ->
            oldItem == newItem
        }
    )


    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemCheckboxCellBinding.inflate(layoutInflater, parent, false)

    override fun bind(item: RentalAdEditDetails.Equipment, itemViewBinding: ItemCheckboxCellBinding, position: Int) {
        itemViewBinding.root.title = item.name
        itemViewBinding.root.setChecked(item.selected, true)
        // The listener gets the entry captured at bind time, so it carries the state from when
        // this row was last bound.
        itemViewBinding.root.setOnClickListener { equipmentClickedListener(item) }
    }
}
