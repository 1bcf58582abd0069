/*
 * Shows each extra-equipment price option as a radio cell and passes taps to the listener given in
 * the constructor. The title is the formatted price, or the localized free label when the amount
 * is zero or less, so an amount of 0 reads as free. The checked state comes only from the item's
 * selected flag, and a tap does not change it by itself.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.core.logger.Logger
import dk.talromex.databinding.ItemRadioCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentPriceOptionItem
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalAdEditExtraEquipmentPriceOptionItemsAdapter(
    private val logger: Logger,
    private val priceOptionItemClickedListener: (RentalAdEditExtraEquipmentPriceOptionItem) -> Unit
): GenericAdapter<RentalAdEditExtraEquipmentPriceOptionItem, ItemRadioCellBinding>() {

    /**
     * Two rows count as the same row when their price options are equal, and the row is rebound
     * when any field of the item differs, such as selected.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdEditExtraEquipmentPriceOptionItem>(
        { oldItem, _, newItem, _ -> oldItem.priceOption == newItem.priceOption }, // item
        { oldItem, _, newItem, _ -> oldItem == newItem } // item content
    )

    override fun bind(item: RentalAdEditExtraEquipmentPriceOptionItem, itemViewBinding: ItemRadioCellBinding, position: Int) {
        val price = item.priceOption.price
        itemViewBinding.root.setTitle(if (price.amount.floatValue > 0) {
            CurrencyUtils.format(price, logger)
        } else {
            L10n.RentalAd.Owner.ExtraEquipment.EditEquipment.PricePerDay.free
        })
        itemViewBinding.root.setChecked(item.selected, animated = true)
        itemViewBinding.root.setOnClickListener {
            priceOptionItemClickedListener(item)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRadioCellBinding {
        return ItemRadioCellBinding.inflate(layoutInflater, parent, false)
    }
}
