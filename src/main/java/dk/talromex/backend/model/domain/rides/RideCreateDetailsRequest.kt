/*
 * Carries the route of a new ride as an encoded polyline string with named waypoints, and one or
 * more departures. Each parameter and its getter carry the same snake_case name, so reading and
 * writing use one key.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates

/**
 * The route and departures of a new ride, sent to get its RideCreateDetails.
 */
data class RideCreateDetailsRequest(
    @JsonProperty("date_times") @get:JsonProperty("date_times") val dateTimes: List<BackendDateTime>,
    @JsonProperty("route_polyline") @get:JsonProperty("route_polyline") val routePolyline: String,
    @JsonProperty("waypoints") @get:JsonProperty("waypoints") val waypoints: List<Waypoint>,
    @JsonProperty("via_ferry") @get:JsonProperty("via_ferry") val viaFerry: Boolean,
) {
    /**
     * Pairs a display name with its Coordinates; the waypoints list keeps the order the JSON
     * gives, and nothing here sorts or checks it.
     */
    data class Waypoint(
        @JsonProperty("name") @get:JsonProperty("name") val name: String,
        @JsonProperty("coordinates") @get:JsonProperty("coordinates") val coordinates: Coordinates,
    )
}
