package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The message sent to the other side when a booking is cancelled.
 */
data class CancelBookingData(
    @JsonProperty("message") @get:JsonProperty("message") val message: String?,
)
