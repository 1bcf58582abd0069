package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The cancellation policy of a rental ad before any rental exists: a description and the fee per
 * period before pickup.
 */
data class RentalAdCancellationPolicy(
    @JsonProperty("description") @get:JsonProperty("description") val description: String,
    @JsonProperty("fee_rates") @get:JsonProperty("fee_rates") val feeRates: List<RentalCancellationPolicy.FeeRate>,
)
