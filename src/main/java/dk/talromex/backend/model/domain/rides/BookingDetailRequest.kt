package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import io.ktor.http.Url

/**
 * A booking request waiting for the driver's answer.
 */
data class BookingDetailRequest(
    @JsonProperty("booking_id") @get:JsonProperty("booking_id") val bookingId: Long,
    @JsonProperty("requester_id") @get:JsonProperty("requester_id") val requesterId: Long,
    @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String,
    @JsonProperty("stream_id") @get:JsonProperty("stream_id") val streamId: Long?,
    @JsonProperty("avatar") @get:JsonProperty("avatar") val avatar: Url?,
    @JsonProperty("super_user") @get:JsonProperty("super_user") val superUser: Boolean,
    @JsonProperty("full_name") @get:JsonProperty("full_name") val fullName: String,
    @JsonProperty("from") @get:JsonProperty("from") val from: String,
    @JsonProperty("to") @get:JsonProperty("to") val to: String,
    @JsonProperty("is_partial_route") @get:JsonProperty("is_partial_route") val isPartialRoute: Boolean,
    @JsonProperty("price_amount") @get:JsonProperty("price_amount") val priceAmount: Float,
    @JsonProperty("seats") @get:JsonProperty("seats") val seats: Int,
)
