package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What cancelling a rental costs: a description and the fee per period before pickup.
 */
data class RentalCancellationPolicy(
    @JsonProperty("description") @get:JsonProperty("description") val description: String,
    @JsonProperty("fee_rates") @get:JsonProperty("fee_rates") val feeRates: List<FeeRate>,
) {
    data class FeeRate(
        @JsonProperty("label") @get:JsonProperty("label") val label: String,
        @JsonProperty("value") @get:JsonProperty("value") val value: String,
    )
}
