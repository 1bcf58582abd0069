/*
 * Shows extra equipment price options as radio cells and sends each tapped option to the listener
 * given at construction. Positive amounts are shown as formatted currency and all others as the
 * localized free label. Rows are matched by their price option, so a change to the selection alone
 * updates an existing row.
 */
package dk.talromex.screens.rental_ad.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemRadioCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalAdEditExtraEquipmentPriceOptionItemsAdapter(
    private val priceOptionItemClickedListener: (RentalAdEditExtraEquipmentPriceOptionItem) -> Unit
) : GenericAdapter<RentalAdEditExtraEquipmentPriceOptionItem, ItemRadioCellBinding>() {

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemRadioCellBinding = ItemRadioCellBinding.inflate(layoutInflater, parent, false)

    override fun bind(
        item: RentalAdEditExtraEquipmentPriceOptionItem,
        itemViewBinding: ItemRadioCellBinding,
        position: Int
    ) {
        itemViewBinding.root.apply {
            // Any amount of zero or below, such as 0.0, shows the free label instead of a
            // formatted price.
            title = if (item.priceOption.price.amount.floatValue > 0f) {
                CurrencyUtils.format(item.priceOption.price)
            } else {
                L10n.RentalAd.Owner.ExtraEquipment.EditEquipment.PricePerDay.free
            }
            setChecked(item.selected, true)
            setOnClickListener {
                priceOptionItemClickedListener.invoke(item)
            }
        }
    }

    /**
     * Because identity is the price option and content is full equality, toggling selected on one
     * option gives a content change for that row, not a remove and insert.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdEditExtraEquipmentPriceOptionItem>(
        areItemsTheSame = { old, _, new, _ -> old.priceOption == new.priceOption },
        areContentsTheSame = { old, _, new, _ -> old == new }
    )
}
