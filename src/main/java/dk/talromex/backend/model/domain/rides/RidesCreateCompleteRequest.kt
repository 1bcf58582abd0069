/*
 * Builds the body that publishes an offer. Car, seats, booking options, luggage, preferences,
 * price, notes and route are sent once and serve every entry of dateTimes. rideCarId is nullable,
 * and flexBooking goes out under the key flex_booking. The route travels as a nested object whose
 * geocodedWaypoints property is written as waypoints.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * Creates one ride per departure in dateTimes (rides/create/complete).
 */
data class RidesCreateCompleteRequest(
    @JsonProperty("ride_car_id") @get:JsonProperty("ride_car_id") val rideCarId: Long?,
    @JsonProperty("seats_count") @get:JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("comfort") @get:JsonProperty("comfort") val comfort: Boolean,
    @JsonProperty("instant_booking") @get:JsonProperty("instant_booking") val instantBooking: Boolean,
    @JsonProperty("flex_booking") @get:JsonProperty("flex_booking") val flexBooking: Boolean,
    @JsonProperty("luggage") @get:JsonProperty("luggage") val luggage: Luggage,
    @JsonProperty("preferences") @get:JsonProperty("preferences") val preferences: RidePreferences,
    @JsonProperty("date_times") @get:JsonProperty("date_times") val dateTimes: List<BackendDateTime>,
    @JsonProperty("detour_preference") @get:JsonProperty("detour_preference") val detourPreference: DetourPreference,
    @JsonProperty("notes") @get:JsonProperty("notes") val notes: String,
    @JsonProperty("price") @get:JsonProperty("price") val price: Money,
    @JsonProperty("route") @get:JsonProperty("route") val route: Route,
    @JsonProperty("accept_pfa") @get:JsonProperty("accept_pfa") val acceptPfa: Boolean,
) {
    /**
     * The route part of the request. duration and distance are plain Ints, and their units are not
     * set here. legsPrices is nullable and, when present, is a list of Money. Nothing here checks
     * that its length matches the stretches between the waypoints.
     */
    data class Route(
        @JsonProperty("via_ferry") @get:JsonProperty("via_ferry") val viaFerry: Boolean,
        @JsonProperty("via_highway") @get:JsonProperty("via_highway") val viaHighway: Boolean,
        @JsonProperty("duration") @get:JsonProperty("duration") val duration: Int,
        @JsonProperty("distance") @get:JsonProperty("distance") val distance: Int,
        @JsonProperty("route_polyline") @get:JsonProperty("route_polyline") val routePolyline: String,
        @JsonProperty("use_waypoints_as_pickup") @get:JsonProperty("use_waypoints_as_pickup") val useWaypointsAsPickup: Boolean,
        @JsonProperty("waypoints") @get:JsonProperty("waypoints") val geocodedWaypoints: List<GeocodedWaypoint>,
        @JsonProperty("legs_prices") @get:JsonProperty("legs_prices") val legsPrices: List<Money>?,
    )
}
