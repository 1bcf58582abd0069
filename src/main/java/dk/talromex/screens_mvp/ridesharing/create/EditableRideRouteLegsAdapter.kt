/*
 * Shows each route leg as a stepper row for editing its per-seat price and reports edits back as a
 * whole list of legs. Every row gets the same minimum, maximum and step from the pricing args when
 * it is inflated. While the user steps, only the title is redrawn, and its colour comes from the
 * alert list at the row's position. Once the debounced listener fires, the adapter copies its
 * current items, swaps in the repriced leg and hands the new list to the callback, which sets the
 * data the list shows next.
 */
package dk.talromex.screens_mvp.ridesharing.create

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
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesScreenArgs

/**
 * Expects the suggestion lists to be indexed like the legs, so the alerts for leg i are at
 * legSuggestions[i].
 */
class EditableRideRouteLegsAdapter(
    private val onLegsUpdated: (List<Leg>) -> Unit,
    private val legSuggestions: List<List<RidePriceSuggestion.Alert>>,
    private val pricing: OfferRideDetailsRouteLegsAdjustPricesScreenArgs.Pricing,
) : GenericAdapter<Leg, ItemEditableRideRouteLegBinding>() {
    // Items are identified by their position; contents are compared by equality
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<Leg> =
        GenericDiffCallbackBuilder({ _, oldPosition, _, newPosition -> oldPosition == newPosition }, { oldItem, _, newItem, _ -> oldItem == newItem })

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemEditableRideRouteLegBinding.inflate(layoutInflater, parent, false)
            .apply {
                // The bounds are set here rather than in bind because they are the same for every
                // row and do not change while the adapter lives.
                root.min = pricing.minimum.amount.intValue
                root.max = pricing.maximum.amount.intValue
                root.stepSize = pricing.step.amount.intValue
            }

    override fun bind(item: Leg, itemViewBinding: ItemEditableRideRouteLegBinding, position: Int) {
        // With fewer suggestion lists than legs, this is null and the title stays black.
        val legSuggestion = legSuggestions.getOrNull(position)

        itemViewBinding.bindTitle(item, legSuggestion)
        itemViewBinding.root.setSubtitle(RideHelper.route(item.from, item.to))
        itemViewBinding.root.updateStep(item.price.amount.intValue, true)
        // Only the title follows each step, so a price whose alert level is HIGH turns orange at
        // once, and nothing is reported until the debounced listener fires.
        itemViewBinding.root.setCountChangedListener { itemViewBinding.bindTitle(item.copy(price = item.price.copy(amount = Money.Amount.fromIntValue(it))), legSuggestion = legSuggestion) }
        itemViewBinding.root.setDebouncedCountChangedListener {
            val updatedLeg = item.copy(
                price = item.price.copy(amount = Money.Amount.fromIntValue(it)),
            )

            // The row is located by the position captured at bind time, and all other legs are
            // kept as they are in the current items.
            val updatedList = items.toMutableList().apply {
                this[position] = updatedLeg
            }
            onLegsUpdated.invoke(updatedList)
        }
        // Several steps within 300 ms reach the debounced listener as one update carrying the last
        // value.
        itemViewBinding.root.debounceDelayMillis = 300L
    }

    private fun ItemEditableRideRouteLegBinding.bindTitle(item: Leg, legSuggestion: List<RidePriceSuggestion.Alert>?) {
        root.setTitle(L10n.Ride.Create.Details.PricePerSeat.title(CurrencyUtils.format(item.price)))
        // Only a HIGH alert at this price turns the title orange; a null list, no matching alert
        // or any other level leaves it black.
        root.setTitleColor(when (legSuggestion?.getAlertForPrice(item.price.amount.intValue)?.level) {
            RidePriceSuggestion.Alert.AlertLevel.HIGH -> StepperCell.TextColor.ORANGE
            else -> StepperCell.TextColor.BLACK
        })
    }
}
