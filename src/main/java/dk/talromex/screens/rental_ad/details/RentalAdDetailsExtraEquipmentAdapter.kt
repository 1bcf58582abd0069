/*
 * Fills a recycler list of a car's extra equipment. Each entry becomes a label-right cell showing
 * a tinted icon picked from its icon kind, its name, an optional quantity subtitle, and either a
 * per-day price or a free label. The generic adapter does the diffing with the callbacks declared
 * here.
 */
package dk.talromex.screens.rental_ad.details

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.R
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.databinding.ItemLabelRightCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawableWithTintColorRes

class RentalAdDetailsExtraEquipmentAdapter : GenericAdapter<RentalAdDetails.Car.ExtraEquipment, ItemLabelRightCellBinding>() {
    /**
     * Entries count as the same row when their kind matches, so a changed name, price or quantity
     * under the same kind rebinds that row in place. Two entries sharing a kind are treated as one
     * item by the diff.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdDetails.Car.ExtraEquipment>(
        areItemsTheSame = { oldItem, _, newItem, _ ->
            oldItem.kind == newItem.kind
        },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        }
    )

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemLabelRightCellBinding =
        ItemLabelRightCellBinding.inflate(layoutInflater, parent, false)

    override fun bind(item: RentalAdDetails.Car.ExtraEquipment, itemViewBinding: ItemLabelRightCellBinding, position: Int) = with(itemViewBinding) {
        root.apply {
            // The when is exhaustive over the Icon enum, so adding a new icon value will not
            // compile until it is mapped to an asset here.
            val asset = when (item.icon) {
                RentalAdDetails.Car.ExtraEquipment.Icon.BIKE -> Assets.RentalAd.bikeRack
                RentalAdDetails.Car.ExtraEquipment.Icon.CHILD -> Assets.RentalAd.childSeat
                RentalAdDetails.Car.ExtraEquipment.Icon.DEFAULT -> Assets.RentalAd.defaultExtraEquipment
                RentalAdDetails.Car.ExtraEquipment.Icon.ROOF_BOX -> Assets.RentalAd.roofBox
                RentalAdDetails.Car.ExtraEquipment.Icon.ROOF_RACK -> Assets.RentalAd.roofRack
            }
            // Every icon gets the same green tint, whichever asset is chosen.
            setImage(asset.getDrawableWithTintColorRes(root.context, R.color.gm_green60))
        }
        root.setTitle(item.name)

        // A subtitle appears only for quantities above one. For example, 3 is passed as "3" to the
        // available text, while 1 or 0 gives no subtitle.
        if (item.quantity > 1) {
            root.setSubtitle(
                L10n.RentalAd.Details.ExtraEquipment.available(
                    item.quantity.toString()
                )
            )
        } else {
            // Clearing the subtitle matters because cells are recycled; without it, a row could
            // keep a quantity left over from an earlier item.
            root.setSubtitle(null)
        }

        // The price is compared as a float. Any positive amount, even a fraction, shows the
        // formatted per-day price; zero or a negative amount shows the free label.
        root.setValue(
            if (item.pricePerDay.amount.floatValue > 0) {
                L10n.RentalAd.Details.ExtraEquipment.Price.perDay(CurrencyUtils.format(item.pricePerDay))
            } else {
                L10n.RentalAd.Details.ExtraEquipment.Price.free
            }
        )
    }
}
