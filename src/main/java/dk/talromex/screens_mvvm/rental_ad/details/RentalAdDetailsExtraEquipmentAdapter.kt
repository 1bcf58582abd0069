/*
 * Shows one extra-equipment item per row: a tinted icon, the item name, an optional availability
 * subtitle, and either a daily price or a free label. The base adapter builds the row binding with
 * inflateItemViewBinding, fills it in bind, and matches old and new lists with
 * diffCallbackBuilder.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.R
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ItemLabelRightCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalAdDetailsExtraEquipmentAdapter :
    GenericAdapter<RentalAdDetails.Car.ExtraEquipment, ItemLabelRightCellBinding>() {

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemLabelRightCellBinding.inflate(layoutInflater, parent, false)

    override fun bind(
        item: RentalAdDetails.Car.ExtraEquipment,
        itemViewBinding: ItemLabelRightCellBinding,
        position: Int
    ) {
        // The when is used as a value, so it must cover every Icon value; adding a new Icon value
        // will not compile until a branch is added here. Every icon gets the same gray tint.
        itemViewBinding.root.setImage(
            when (item.icon) {
                RentalAdDetails.Car.ExtraEquipment.Icon.BIKE -> Assets.RentalAd.bikeRack
                RentalAdDetails.Car.ExtraEquipment.Icon.CHILD -> Assets.RentalAd.childSeat
                RentalAdDetails.Car.ExtraEquipment.Icon.DEFAULT -> Assets.RentalAd.defaultExtraEquipment
                RentalAdDetails.Car.ExtraEquipment.Icon.ROOF_BOX -> Assets.RentalAd.roofBox
                RentalAdDetails.Car.ExtraEquipment.Icon.ROOF_RACK -> Assets.RentalAd.roofRack
            }.getDrawableWithTintColorRes(itemViewBinding.root.context, R.color.gm_gray70)
        )

        itemViewBinding.root.setTitle(item.name)

        // A quantity of 3 shows the available text with "3". A quantity of 1 or less shows no
        // subtitle.
        if (item.quantity > 1) {
            itemViewBinding.root.setSubtitle(
                L10n.RentalAd.Details.ExtraEquipment.available(
                    item.quantity.toString()
                )
            )
        } else {
            // Clears the subtitle explicitly, so a view that was bound earlier to an item with a
            // quantity above 1 does not keep that text.
            itemViewBinding.root.setSubtitle(null)
        }

        // A price of 25 is formatted through CurrencyUtils and shown as a per-day price. A price
        // of 0 or below shows the free label.
        itemViewBinding.root.setValue(
            if (item.pricePerDay.amount.floatValue > 0f) {
                L10n.RentalAd.Details.ExtraEquipment.Price.perDay(
                    CurrencyUtils.format(item.pricePerDay)
                )
            } else {
                L10n.RentalAd.Details.ExtraEquipment.Price.free
            }
        )
    }

    /**
     * Two items count as the same row when their kind matches, so a price or quantity change on
     * the same kind updates the row in place. The contents test uses full equality.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<RentalAdDetails.Car.ExtraEquipment> =
        GenericDiffCallbackBuilder(
            areItemsTheSame = { _, oldItem, _, newItem, _ -> oldItem.kind == newItem.kind },
            areContentsTheSame = { _, oldItem, _, newItem, _ -> oldItem == newItem }
        )
}
