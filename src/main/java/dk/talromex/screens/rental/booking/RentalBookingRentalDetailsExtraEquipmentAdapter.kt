/*
 * Shows each extra-equipment option of a rental booking as a stepper cell with its name, a per-day
 * price or free label, and a count from 0 to the configured maximum. Each count change updates the
 * cell's label at once, while the debounced change passes the item and its new count to the
 * constructor's listener. Rows are matched by kind when the list is diffed.
 */
package dk.talromex.screens.rental.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails
import dk.talromex.databinding.ItemStepperCellBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalBookingRentalDetailsExtraEquipmentAdapter(
    private val onEquipmentChangedListener: (
        extraEquipment: RentalBookingRentalDetails.UserInput.ExtraEquipment,
        count: Int,
    ) -> Unit,
) : GenericAdapter<RentalBookingRentalDetails.UserInput.ExtraEquipment, ItemStepperCellBinding>() {

    // Items are the same when their kind matches; contents are the same when fully equal
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalBookingRentalDetails.UserInput.ExtraEquipment>(
        { oldItem, _, newItem, _ ->
            oldItem.kind == newItem.kind
        },
        { oldItem, _, newItem, _ ->
            oldItem == newItem
        },
    )

    override fun bind(
        item: RentalBookingRentalDetails.UserInput.ExtraEquipment,
        itemViewBinding: ItemStepperCellBinding,
        position: Int,
    ) {
        itemViewBinding.root.title = item.name
        // A positive amount shows the formatted per-day price; an amount of 0, or below it, shows
        // the free label instead.
        itemViewBinding.root.subtitle = if (item.pricePerDay.amount.floatValue > 0f) {
            L10n.Rental.Booking.YourRental.ExtraEquipment.Price.perDay(
                CurrencyUtils.format(item.pricePerDay)
            )
        } else {
            L10n.Rental.Booking.YourRental.ExtraEquipment.Price.free
        }
        itemViewBinding.root.min = 0
        itemViewBinding.root.max = item.quantityConfiguration.max

        // Bounds are set before the stored quantity is restored, and the label is then read back
        // from the stepper's step rather than from the item.
        itemViewBinding.root.updateStep(item.quantityConfiguration.value, true)
        itemViewBinding.root.setCountLabel(itemViewBinding.root.step.toString())

        // Both listeners are replaced on every bind, so a recycled cell reports counts only for
        // the item it was last bound to.
        itemViewBinding.root.countChangedListener = { count ->
            itemViewBinding.root.setCountLabel(count.toString())
        }

        itemViewBinding.root.debouncedCountChangedListener = { count ->
            onEquipmentChangedListener.invoke(item, count)
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemStepperCellBinding {
        return ItemStepperCellBinding.inflate(layoutInflater, parent, false)
    }
}
