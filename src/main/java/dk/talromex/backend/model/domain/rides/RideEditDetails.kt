package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * An existing ride as its driver edits it (rides/{id}/edit). locked means bookings exist and only
 * some fields may change (see RideEditLimitedRequest).
 */
data class RideEditDetails(
    @JsonProperty("allow_flexible_bookings") @get:JsonProperty("allow_flexible_bookings") val allowFlexibleBookings: Boolean,
    @JsonProperty("booked_seats") @get:JsonProperty("booked_seats") val bookedSeats: Int,
    @JsonProperty("cars") @get:JsonProperty("cars") val cars: List<RideCar>,
    @JsonProperty("comfort") @get:JsonProperty("comfort") val comfort: Boolean,
    @JsonProperty("comfort_locked") @get:JsonProperty("comfort_locked") val comfortLocked: Boolean,
    @JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
    @JsonProperty("detour_preference") @get:JsonProperty("detour_preference") val detourPreference: DetourPreference,
    @JsonProperty("detour_preference_options") @get:JsonProperty("detour_preference_options") val detourPreferenceOptions: List<DetourPreference>,
    @JsonProperty("distance") @get:JsonProperty("distance") val distance: Int,
    @JsonProperty("duration") @get:JsonProperty("duration") val duration: Int,
    @JsonProperty("waypoints") @get:JsonProperty("waypoints") val geocodedWaypoints: List<GeocodedWaypoint>,
    @JsonProperty("handle_fee") @get:JsonProperty("handle_fee") val handleFee: HandleFee?,
    @JsonProperty("instant_booking") @get:JsonProperty("instant_booking") val instantBooking: Boolean,
    @JsonProperty("legs") @get:JsonProperty("legs") val legs: List<Leg>?,
    @JsonProperty("locked") @get:JsonProperty("locked") val locked: Boolean,
    @JsonProperty("luggage") @get:JsonProperty("luggage") val luggage: Luggage,
    @JsonProperty("max_waypoints_count") @get:JsonProperty("max_waypoints_count") val maxWaypointsCount: Int,
    @JsonProperty("maximum_seats") @get:JsonProperty("maximum_seats") val maximumSeats: Int,
    @JsonProperty("notes") @get:JsonProperty("notes") val notes: String,
    @JsonProperty("preferences") @get:JsonProperty("preferences") val preferences: RidePreferences,
    @JsonProperty("pricing") @get:JsonProperty("pricing") val pricing: RidePricingDetails,
    @JsonProperty("route_polyline") @get:JsonProperty("route_polyline") val routePolyline: String,
    @JsonProperty("seats_count") @get:JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("selected_car_id") @get:JsonProperty("selected_car_id") val selectedCarId: Long?,
    @JsonProperty("show_via_highway") @get:JsonProperty("show_via_highway") val showViaHighway: Boolean,
    @JsonProperty("use_waypoints_as_pickup") @get:JsonProperty("use_waypoints_as_pickup") val useWaypointsAsPickup: Boolean,
    @JsonProperty("via_ferry") @get:JsonProperty("via_ferry") val viaFerry: Boolean,
    @JsonProperty("via_highway") @get:JsonProperty("via_highway") val viaHighway: Boolean,
)
