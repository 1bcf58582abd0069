package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates

/**
 * The route and departures of a ride being offered, for the backend's price suggestion.
 */
data class PriceSuggestionRequest(
    @JsonProperty("via_ferry")
    @get:JsonProperty("via_ferry")
    val viaFerry: Boolean,
    @JsonProperty("route_polyline")
    @get:JsonProperty("route_polyline")
    val routePolyline: String,
    @JsonProperty("date_times")
    @get:JsonProperty("date_times")
    val dateTimes: List<BackendDateTime>,
    @JsonProperty("coordinates")
    @get:JsonProperty("coordinates")
    val coordinates: List<Coordinates>,
)
