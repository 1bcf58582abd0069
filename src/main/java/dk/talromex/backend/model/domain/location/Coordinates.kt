package dk.talromex.backend.model.domain.location

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A point on the map in decimal degrees.
 */
data class Coordinates(
    @JsonProperty("latitude")
    @get:JsonProperty("latitude")
    val latitude: Double,
    @JsonProperty("longitude")
    @get:JsonProperty("longitude")
    val longitude: Double,
)
