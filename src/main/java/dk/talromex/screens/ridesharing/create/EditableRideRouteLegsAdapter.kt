/*
 * Shows one stepper row per route leg so its price can be edited within the given pricing's
 * minimum, maximum and step. While the stepper moves, the title is redrawn from the new price and
 * that leg's alerts. After a 300 ms pause, the adapter copies its items, replaces the changed leg
 * and passes the whole list to onLegsUpdated. Alerts are matched to legs by their position in
 * legSuggestions.
 */
package dk.talromex.screens.ridesharing.create

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.databinding.ItemEditableRideRouteLegBinding
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.screens.ridesharing.create.getAlertForPrice
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.component.StepperCell

class EditableRideRouteLegsAdapter(
    private val onLegsUpdated: (List<Leg>) -> Unit,
    private val legSuggestions: List<List<RidePriceSuggestion.Alert>>,
    private val pricing: OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Pricing
) : GenericAdapter<Leg, ItemEditableRideRouteLegBinding>() {

    // Legs are identified by their position; contents are compared by equality
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<Leg> = GenericDiffCallbackBuilder(
        { _, firstPosition, _, secondPosition -> firstPosition == secondPosition },
        { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    /**
     * Stepper bounds are set once per inflated view, not on every bind. Money amounts are
     * converted to whole ints for the stepper.
     */
    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemEditableRideRouteLegBinding {
        return ItemEditableRideRouteLegBinding.inflate(layoutInflater, parent, false).also { binding ->
            with(binding.root) {
                min = this@EditableRideRouteLegsAdapter.pricing.minimum.amount.intValue
                max = this@EditableRideRouteLegsAdapter.pricing.maximum.amount.intValue
                stepSize = this@EditableRideRouteLegsAdapter.pricing.step.amount.intValue
            }
        }
    }

    override fun bind(item: Leg, itemViewBinding: ItemEditableRideRouteLegBinding, position: Int) {
        // getOrNull gives null when there are fewer suggestion lists than legs, which leaves the
        // title black.
        val legSuggestion = legSuggestions.getOrNull(position)
        bindTitle(item, itemViewBinding, legSuggestion)

        with(itemViewBinding.root) {
            subtitle = RideHelper.route(item.from, item.to)
            updateStep(item.price.amount.intValue, true)
            // This listener only redraws the title for live feedback. The leg list is not reported
            // until the debounced listener fires.
            countChangedListener = { newPrice ->
                bindTitle(item.copy(price = item.price.copy(amount = Money.Amount.fromIntValue(newPrice))), itemViewBinding, legSuggestion)
            }
            // This uses the item and position captured at bind time, so only this leg's price
            // changes in the copied list handed to onLegsUpdated.
            debouncedCountChangedListener = { newPrice ->
                val updatedItem = item.copy(price = item.price.copy(amount = Money.Amount.fromIntValue(newPrice)))
                val updatedList = items.toMutableList().apply {
                    set(position, updatedItem)
                }
                onLegsUpdated.invoke(updatedList)
            }
            debounceDelayMillis = 300L
        }
    }

    private fun bindTitle(item: Leg, itemViewBinding: ItemEditableRideRouteLegBinding, legSuggestion: List<RidePriceSuggestion.Alert>?) {
        itemViewBinding.root.title = L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(item.price))

        itemViewBinding.root.setTitleColor(
            when (legSuggestion?.getAlertForPrice(item.price.amount.intValue)?.level) {
                RidePriceSuggestion.Alert.AlertLevel.HIGH -> StepperCell.TextColor.ORANGE
                RidePriceSuggestion.Alert.AlertLevel.LOW, null -> StepperCell.TextColor.BLACK
            },
        )
    }
}
