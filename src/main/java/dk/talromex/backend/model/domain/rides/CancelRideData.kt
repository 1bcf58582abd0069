package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The message sent to the passengers when a ride is cancelled.
 */
data class CancelRideData(
    @JsonProperty("message") @get:JsonProperty("message") val message: String?,
)
