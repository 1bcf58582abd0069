package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The only changes allowed on a ride that already has bookings.
 */
data class RideEditLimitedRequest(
    @JsonProperty("seats_count") @get:JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("notes") @get:JsonProperty("notes") val notes: String,
)
