/*
 * Lists payment options as radio cells and tracks one selected option whose key decides which row
 * is checked. A click only hands the option to the constructor callback. The caller has to assign
 * selectedPaymentOption for the checkmark to move.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rides.RideCreateDetails
import dk.talromex.databinding.ItemRadioCellBinding

class PaymentOptionsAdapter(
    private val onPaymentOptionSelected: Function1<RideCreateDetails.Pricing.PaymentOption, Unit>,
) : GenericAdapter<RideCreateDetails.Pricing.PaymentOption, ItemRadioCellBinding>() {

    /**
     * Setting this rebinds every row, not just the old and new selections, so each radio cell
     * recomputes its checked state.
     */
    var selectedPaymentOption: RideCreateDetails.Pricing.PaymentOption? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Rows are matched by key, and their contents by full equality.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RideCreateDetails.Pricing.PaymentOption>(
        { itemA, _, itemB, _ ->
            itemA.key == itemB.key
        },
        { itemA, _, itemB, _ ->
            itemA == itemB
        }
    )

    override fun bind(item: RideCreateDetails.Pricing.PaymentOption, itemViewBinding: ItemRadioCellBinding, position: Int) {
        itemViewBinding.root.run {
            title = item.title
            subtitle = item.subtitle
            // The check is by key, not by object equality, so an updated option with the same key
            // stays checked. When the selection is null, rows with non-null keys are unchecked.
            setChecked(item.key == selectedPaymentOption?.key, true)
            setOnClickListener { onPaymentOptionSelected(item) }
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemRadioCellBinding.inflate(layoutInflater, parent, false)
}
