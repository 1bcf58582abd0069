package dk.talromex.backend.model.api.ridecreation

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What the driver earns for a ride price (rides/create/earnings).
 */
data class RideCreateEarningsResponse(
    @JsonProperty("earnings_amount")
    @get:JsonProperty("earnings_amount")
    val earningsAmount: Float,
    @JsonProperty("currency_code")
    @get:JsonProperty("currency_code")
    val currencyCode: String,
)
