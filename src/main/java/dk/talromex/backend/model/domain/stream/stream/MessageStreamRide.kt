package dk.talromex.backend.model.domain.stream.stream

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

/**
 * The ride a message stream is about: when it leaves and its route.
 */
data class MessageStreamRide(
    @JsonProperty("id")
    @get:JsonProperty("id")
    val id: Long,
    @JsonProperty("departure_date_time")
    @get:JsonProperty("departure_date_time")
    val departureDateTime: BackendDateTime,
    @JsonProperty("waypoints")
    @get:JsonProperty("waypoints")
    val legacyWaypoints: List<LegacyWaypoint>
)
