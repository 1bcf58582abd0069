package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

/**
 * The price per seat of an existing ride, with the allowed range and step and the driver's
 * earnings at that price.
 */
data class RidePricingDetails(
    @JsonProperty("allow_free") @get:JsonProperty("allow_free") val allowFree: Boolean,
    @JsonProperty("earnings") @get:JsonProperty("earnings") val earnings: Money,
    @JsonProperty("maximum") @get:JsonProperty("maximum") val maximum: Money,
    @JsonProperty("minimum") @get:JsonProperty("minimum") val minimum: Money,
    @JsonProperty("price") @get:JsonProperty("price") val price: Money,
    @JsonProperty("step") @get:JsonProperty("step") val step: Money,
)
