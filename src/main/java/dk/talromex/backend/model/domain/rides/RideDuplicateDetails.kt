package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import io.ktor.http.Url

/**
 * An earlier ride as the template of a new one (rides/{id}/duplicate): everything but the dates.
 */
data class RideDuplicateDetails(
    @JsonProperty("allow_flexible_bookings") @get:JsonProperty("allow_flexible_bookings") val allowFlexibleBookings: Boolean,
    @JsonProperty("cars") @get:JsonProperty("cars") val cars: List<RideCar>,
    @JsonProperty("comfort") @get:JsonProperty("comfort") val comfort: Boolean,
    @JsonProperty("detour_preference") @get:JsonProperty("detour_preference") val detourPreference: DetourPreference,
    @JsonProperty("distance") @get:JsonProperty("distance") val distance: Int,
    @JsonProperty("duration") @get:JsonProperty("duration") val duration: Int,
    @JsonProperty("waypoints") @get:JsonProperty("waypoints") val geocodedWaypoints: List<GeocodedWaypoint>,
    @JsonProperty("handle_fee") @get:JsonProperty("handle_fee") val handleFee: HandleFee?,
    @JsonProperty("instant_booking") @get:JsonProperty("instant_booking") val instantBooking: Boolean,
    @JsonProperty("legs") @get:JsonProperty("legs") val legs: List<Leg>?,
    @JsonProperty("luggage") @get:JsonProperty("luggage") val luggage: Luggage,
    @JsonProperty("maximum_seats") @get:JsonProperty("maximum_seats") val maximumSeats: Int,
    @JsonProperty("notes") @get:JsonProperty("notes") val notes: String,
    @JsonProperty("preferences") @get:JsonProperty("preferences") val preferences: RidePreferences,
    @JsonProperty("pricing") @get:JsonProperty("pricing") val pricing: RidePricingDetails,
    @JsonProperty("psd2_page_url") @get:JsonProperty("psd2_page_url") val psd2PageUrl: Url,
    @JsonProperty("route_polyline") @get:JsonProperty("route_polyline") val routePolyline: String,
    @JsonProperty("seats_count") @get:JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("selected_car_id") @get:JsonProperty("selected_car_id") val selectedCarId: Long?,
    @JsonProperty("show_corona_limitation") @get:JsonProperty("show_corona_limitation") val showCoronaLimitation: Boolean,
    @JsonProperty("show_pfa") @get:JsonProperty("show_pfa") val showPfa: Boolean,
    @JsonProperty("use_waypoints_as_pickup") @get:JsonProperty("use_waypoints_as_pickup") val useWaypointsAsPickup: Boolean,
    @JsonProperty("via_ferry") @get:JsonProperty("via_ferry") val viaFerry: Boolean,
    @JsonProperty("via_highway") @get:JsonProperty("via_highway") val viaHighway: Boolean,
)
