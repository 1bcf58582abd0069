/*
 * Shows the extra equipment of a rental as a recycler list with one label-and-value cell per item.
 * The overrides give the generic adapter its inflate and bind steps and the rules for matching old
 * and new lists.
 */
package dk.talromex.screens.rental.details

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.databinding.ItemLabelRightCellBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalDetailsExtraEquipmentAdapter :
    GenericAdapter<RentalDetails.ExtraEquipment, ItemLabelRightCellBinding>() {

    /**
     * Rows count as the same item when their kind matches, and they need no rebind when the whole
     * items are equal.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalDetails.ExtraEquipment>(
        { oldItem, _, newItem, _ -> oldItem.kind == newItem.kind },
        { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemLabelRightCellBinding {
        return ItemLabelRightCellBinding.inflate(layoutInflater, parent, false)
    }

    override fun bind(
        item: RentalDetails.ExtraEquipment,
        itemViewBinding: ItemLabelRightCellBinding,
        position: Int
    ) {
        itemViewBinding.root.setTitle(item.name)
        // A quantity shows only above one, so 3 gives "3", while 1 or less passes null.
        itemViewBinding.root.setValue(item.quantity.takeIf { it > 1 }?.toString())
    }
}
