package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The handling fee taken from a ride price: an optional fixed base, a rate (0.1 is 10%) and an
 * optional maximum.
 */
data class HandleFee(
    @JsonProperty("base") @get:JsonProperty("base") val base: Money?,
    @JsonProperty("rate") @get:JsonProperty("rate") val rate: Float,
    @JsonProperty("maximum") @get:JsonProperty("maximum") val maximum: Money?,
)
