/*
 * Holds what the server sends for the route step of offering a ride: the detour options to offer,
 * the preset choices, the waypoint limit and two flags that shape the step. Constructor parameters
 * and getters share one snake_case name, so the same key is read and written.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.DetourPreference

/**
 * The route step of offering a ride (rides/create/route): limits and defaults.
 */
data class RideCreateRoute(
    @JsonProperty("created_previous_rides") @get:JsonProperty("created_previous_rides") val createdPreviousRides: Boolean,
    @JsonProperty("default_preferences") @get:JsonProperty("default_preferences") val defaultPreferences: DefaultPreferences,
    @JsonProperty("detour_preference_options") @get:JsonProperty("detour_preference_options") val detourPreferenceOptions: List<DetourPreference>,
    @JsonProperty("max_waypoints_count") @get:JsonProperty("max_waypoints_count") val maxWaypointsCount: Int,
    @JsonProperty("show_via_highway") @get:JsonProperty("show_via_highway") val showViaHighway: Boolean,
    @JsonProperty("use_waypoints_as_pickup") @get:JsonProperty("use_waypoints_as_pickup") val useWaypointsAsPickup: Boolean,
) {
    /**
     * The starting values for the step's controls. Nothing here checks that detourPreference is
     * among detourPreferenceOptions or that maxWaypointsCount is positive, so code that relies on
     * either must check it itself.
     */
    data class DefaultPreferences(
        @JsonProperty("allow_flexible_bookings") @get:JsonProperty("allow_flexible_bookings") val allowFlexibleBookings: Boolean,
        @JsonProperty("detour_preference") @get:JsonProperty("detour_preference") val detourPreference: DetourPreference,
        @JsonProperty("via_highway") @get:JsonProperty("via_highway") val viaHighway: Boolean,
    )
}
