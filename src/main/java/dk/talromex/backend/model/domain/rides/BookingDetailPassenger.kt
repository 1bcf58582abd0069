/*
 * Jackson-mapped passenger entry whose snake_case keys are used for both reading and writing. from
 * and to name the booked stretch, and priceAmount is nullable, so a passenger may have no price.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import io.ktor.http.Url

/**
 * A passenger on a ride, with the part of the route they booked.
 */
data class BookingDetailPassenger(
    @JsonProperty("id") @get:JsonProperty("id") val id: Long,
    @JsonProperty("booking_id") @get:JsonProperty("booking_id") val bookingId: Long,
    @JsonProperty("avatar") @get:JsonProperty("avatar") val avatar: Url?,
    @JsonProperty("cancellable") @get:JsonProperty("cancellable") val cancellable: Boolean,
    @JsonProperty("first_name") @get:JsonProperty("first_name") val firstName: String,
    @JsonProperty("last_name") @get:JsonProperty("last_name") val lastName: String,
    @JsonProperty("from") @get:JsonProperty("from") val from: String,
    @JsonProperty("to") @get:JsonProperty("to") val to: String,
    @JsonProperty("is_current_user") @get:JsonProperty("is_current_user") val isCurrentUser: Boolean,
    @JsonProperty("mobile") @get:JsonProperty("mobile") val mobile: String?,
    @JsonProperty("payment_option") @get:JsonProperty("payment_option") val paymentOption: String?,
    @JsonProperty("price_amount") @get:JsonProperty("price_amount") val priceAmount: Double?,
    @JsonProperty("seats") @get:JsonProperty("seats") val seats: Int,
    @JsonProperty("stream_id") @get:JsonProperty("stream_id") val streamId: Long?,
    @JsonProperty("super_user") @get:JsonProperty("super_user") val superUser: Boolean,
) {
    @JsonIgnore
    val fullName: String = "$firstName $lastName"
}
