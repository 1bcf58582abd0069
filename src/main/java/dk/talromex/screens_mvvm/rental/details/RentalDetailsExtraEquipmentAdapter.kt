/*
 * Fills a recycler list of label-right cells with a rental's extra equipment, showing a
 * gray-tinted icon, the name and a quantity count. Items are matched by kind and compared by full
 * equality, so a change of name or quantity for the same kind updates that cell in place.
 */
package dk.talromex.screens_mvvm.rental.details

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemLabelRightCellBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalDetailsExtraEquipmentAdapter : GenericAdapter<RentalDetails.ExtraEquipment, ItemLabelRightCellBinding>() {

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalDetails.ExtraEquipment>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.kind == newItem.kind },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemLabelRightCellBinding =
        ItemLabelRightCellBinding.inflate(layoutInflater, parent, false)

    override fun bind(item: RentalDetails.ExtraEquipment, itemViewBinding: ItemLabelRightCellBinding, position: Int) {
        // The icon enum picks one drawable from the rental ad assets, with DEFAULT falling back to
        // the generic equipment image, and the result is tinted gray70 using the cell's context.
        itemViewBinding.root.setImage(
            Assets.RentalAd.let { assets ->
                when (item.icon) {
                    RentalDetails.ExtraEquipment.Icon.ROOF_BOX -> assets.roofBox
                    RentalDetails.ExtraEquipment.Icon.ROOF_RACK -> assets.roofRack
                    RentalDetails.ExtraEquipment.Icon.CHILD -> assets.childSeat
                    RentalDetails.ExtraEquipment.Icon.BIKE -> assets.bikeRack
                    RentalDetails.ExtraEquipment.Icon.DEFAULT -> assets.defaultExtraEquipment
                }
            }.getDrawableWithTintColorRes(context = itemViewBinding.root.context, tintColorRes = R.color.gm_gray70)
        )

        itemViewBinding.root.setTitle(item.name)

        // A quantity of one or less clears the value, so single items show no count, while a
        // quantity of 3 shows "3".
        itemViewBinding.root.setValue(if (item.quantity <= 1) null else item.quantity.toString())
    }
}
