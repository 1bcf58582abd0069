package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime

/**
 * Departures to check against the user's other rides; rideId leaves the ride being edited out.
 */
data class RideConflictRequest(
    @JsonProperty("date_times")
    @get:JsonProperty("date_times")
    val dateTimes: List<BackendDateTime>,
    @JsonProperty("ride_id")
    @get:JsonProperty("ride_id")
    val rideId: Long?,
)
