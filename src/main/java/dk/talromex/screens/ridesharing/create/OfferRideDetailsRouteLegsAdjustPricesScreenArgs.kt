/*
 * Arguments for the leg price screen: the flow that picks which draft is used, a list of alert
 * lists, and the price bounds. Jackson maps Pricing's fields from the JSON keys maximum, minimum,
 * allow_free and step.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion
import dk.talromex.screens.ScreenArgs

data class OfferRideDetailsRouteLegsAdjustPricesScreenArgs(
    val flow: Flow,
    val legSuggestions: List<List<RidePriceSuggestion.Alert>>,
    val pricing: Pricing
) : ScreenArgs {

    enum class Flow {
        DUPLICATE_RIDE,
        EDIT_RIDE,
        OFFER_RIDE
    }

    data class Pricing(
        @JsonProperty("maximum")
        val maximum: Money,

        @JsonProperty("minimum")
        val minimum: Money,

        @JsonProperty("allow_free")
        val allowFree: Boolean,

        @JsonProperty("step")
        val step: Money
    )
}
