package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

/**
 * The owner's pricing screen of a rental ad (rental_ads/{id}/edit/pricing): the daily prices to
 * choose from, the extra kilometre prices, dynamic pricing and the service fee. The selected
 * indexes point into priceOptions and extraKilometerPrices.
 */
data class RentalAdEditPricing(
    @JsonProperty("dynamic_pricing") @get:JsonProperty("dynamic_pricing") val dynamicPricing: DynamicPricing?,
    @JsonProperty("excess_mileage_kilometer_rate") @get:JsonProperty("excess_mileage_kilometer_rate") val excessMileageKilometerRate: Float,
    @JsonProperty("extra_kilometer_prices") @get:JsonProperty("extra_kilometer_prices") val extraKilometerPrices: List<Money>,
    @JsonProperty("fee_percentage") @get:JsonProperty("fee_percentage") val feePercentage: Double,
    @JsonProperty("included_mileage_per_day") @get:JsonProperty("included_mileage_per_day") val includedMileagePerDay: Int,
    @JsonProperty("period_pricing_examples") @get:JsonProperty("period_pricing_examples") val periodPricingExamples: List<PeriodPricingExample>,
    @JsonProperty("price_options") @get:JsonProperty("price_options") val priceOptions: List<Money>,
    @JsonProperty("price_suggestions") @get:JsonProperty("price_suggestions") val priceSuggestions: PriceSuggestions?,
    @JsonProperty("selected_extra_kilometer_price_index") @get:JsonProperty("selected_extra_kilometer_price_index") val selectedExtraKilometerPriceIndex: Int,
    @JsonProperty("selected_price_index") @get:JsonProperty("selected_price_index") val selectedPriceIndex: Int,
) {
    data class DynamicPricing(
        @JsonProperty("custom_rates") @get:JsonProperty("custom_rates") val customRates: Boolean,
        @JsonProperty("enabled") @get:JsonProperty("enabled") val enabled: Boolean,
    )

    /**
     * What renting for a given period would cost, such as "1 week" and its price.
     */
    data class PeriodPricingExample(
        @JsonProperty("period") @get:JsonProperty("period") val period: String,
        @JsonProperty("value") @get:JsonProperty("value") val value: String,
    )

    /**
     * The recommended daily price (an index into priceOptions) and notices for ranges of prices.
     */
    data class PriceSuggestions(
        @JsonProperty("alert_ranges") @get:JsonProperty("alert_ranges") val alertRanges: List<AlertRange>,
        @JsonProperty("recommended_price_index") @get:JsonProperty("recommended_price_index") val recommendedPriceIndex: Int,
    ) {
        /**
         * A notice for the daily prices from fromIndex to toIndex, both included.
         */
        data class AlertRange(
            @JsonProperty("color") @get:JsonProperty("color") val color: Color,
            @JsonProperty("description") @get:JsonProperty("description") val description: String,
            @JsonProperty("from_index") @get:JsonProperty("from_index") val fromIndex: Int,
            @JsonProperty("show_use_recommended") @get:JsonProperty("show_use_recommended") val showUseRecommended: Boolean,
            @JsonProperty("title") @get:JsonProperty("title") val title: String,
            @JsonProperty("to_index") @get:JsonProperty("to_index") val toIndex: Int,
        ) {
            enum class Color {
                @JsonProperty("blue") BLUE,
                @JsonProperty("gray") GRAY,
                @JsonProperty("green") GREEN,
                @JsonProperty("orange") ORANGE,
                @JsonProperty("red") RED,
            }
        }
    }
}
