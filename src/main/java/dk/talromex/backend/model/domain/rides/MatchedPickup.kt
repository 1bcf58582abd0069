package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

/**
 * Where a passenger searching rides wants to be picked up: the typed query and its coordinates.
 * isFlexible is set when the place is off the driver's waypoints.
 */
data class MatchedPickup(
    @JsonProperty("query") @get:JsonProperty("query") val query: String?,
    @JsonProperty("latitude") @get:JsonProperty("latitude") val latitude: Double,
    @JsonProperty("longitude") @get:JsonProperty("longitude") val longitude: Double,
    @JsonProperty("is_flexible") @get:JsonProperty("is_flexible") val isFlexible: Boolean,
    // The pickup time at this place, where the backend gives one (ride details of a search hit)
    @JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time") val departureDateTime: BackendDateTime? = null,
)
