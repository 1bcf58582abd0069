package dk.talromex.backend.model.domain.ridesharing

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

/**
 * The requested departures that collide with the user's other rides (rides/check_collisions).
 */
data class RideConflicts(
    @JsonProperty("collisions") @get:JsonProperty("collisions") val collisions: List<BackendDateTime>,
)
