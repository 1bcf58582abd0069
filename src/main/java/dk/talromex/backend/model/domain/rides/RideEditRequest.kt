package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * Jackson binds these snake_case keys to constructor parameters, and "waypoints" maps to
 * geocodedWaypoints. No field has a default, so an edit always carries the full ride rather than
 * only the changed values; only the car and the leg prices may be null.
 */
data class RideEditRequest(
    @JsonProperty("duration") val duration: Int,
    @JsonProperty("distance") val distance: Int,
    @JsonProperty("route_polyline") val routePolyline: String,
    @JsonProperty("waypoints") val geocodedWaypoints: List<GeocodedWaypoint>,
    @JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
    @JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("instant_booking") val instantBooking: Boolean,
    @JsonProperty("comfort") val comfort: Boolean,
    @JsonProperty("allow_flexible_bookings") val allowFlexibleBookings: Boolean,
    @JsonProperty("via_ferry") val viaFerry: Boolean,
    @JsonProperty("via_highway") val viaHighway: Boolean,
    @JsonProperty("luggage") val luggage: Luggage,
    @JsonProperty("detour_preference") val detourPreference: DetourPreference,
    @JsonProperty("price") val price: Money,
    @JsonProperty("notes") val notes: String,
    @JsonProperty("ride_car_id") val rideCarId: Long?,
    @JsonProperty("preferences") val preferences: RidePreferences,
    @JsonProperty("legs_prices") val legsPrices: List<Money>?,
)
