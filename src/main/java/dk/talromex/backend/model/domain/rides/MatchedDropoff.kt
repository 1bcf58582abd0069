package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Where a passenger searching rides wants to be dropped off: the typed query and its coordinates.
 * isFlexible is set when the place is off the driver's waypoints.
 */
data class MatchedDropoff(
    @JsonProperty("query") @get:JsonProperty("query") val query: String?,
    @JsonProperty("latitude") @get:JsonProperty("latitude") val latitude: Double,
    @JsonProperty("longitude") @get:JsonProperty("longitude") val longitude: Double,
    @JsonProperty("is_flexible") @get:JsonProperty("is_flexible") val isFlexible: Boolean,
)
