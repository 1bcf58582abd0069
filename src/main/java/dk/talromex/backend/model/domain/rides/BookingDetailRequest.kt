package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A booking request waiting for the driver's answer.
 */
data class BookingDetailRequest(
    @JsonProperty("booking_id") @get:JsonProperty("booking_id") val bookingId: Long,
    @JsonProperty("requester_id") @get:JsonProperty("requester_id") val requesterId: Long,
    @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String,
    @JsonProperty("stream_id") @get:JsonProperty("stream_id") val streamId: Long?,
)
