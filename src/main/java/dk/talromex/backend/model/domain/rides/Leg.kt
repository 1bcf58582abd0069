package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Money

/**
 * One stretch of a ride between two consecutive waypoints and its price per seat.
 */
data class Leg(
    @JsonProperty("from") @get:JsonProperty("from") val from: String,
    @JsonProperty("to") @get:JsonProperty("to") val to: String,
    @JsonProperty("price") @get:JsonProperty("price") val price: Money,
)
