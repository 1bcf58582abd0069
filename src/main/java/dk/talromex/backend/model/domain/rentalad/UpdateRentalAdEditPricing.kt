package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

/**
 * The pricing to save: the daily price and extra kilometre price (taken from the offered options)
 * and whether dynamic pricing is on.
 */
data class UpdateRentalAdEditPricing(
    @JsonProperty("daily_price") @get:JsonProperty("daily_price") val dailyPrice: Money,
    @JsonProperty("extra_kilometer_price") @get:JsonProperty("extra_kilometer_price") val extraKilometerPrice: Money,
    @JsonProperty("dynamic_pricing_enabled") @get:JsonProperty("dynamic_pricing_enabled") val dynamicPricingEnabled: Boolean,
)
