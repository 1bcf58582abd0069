package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Which booking detail to show: a passenger's booking or a driver's ride; id is the booking or
 * ride id.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed class BookingDetailType {
    abstract val id: Long

    @JsonTypeName("booking")
    data class Booking(@JsonProperty("booking_id") @get:JsonProperty("booking_id") val bookingId: Long) : BookingDetailType() {
        override val id: Long get() = bookingId
    }

    @JsonTypeName("ride")
    data class Ride(@JsonProperty("ride_id") @get:JsonProperty("ride_id") val rideId: Long) : BookingDetailType() {
        override val id: Long get() = rideId
    }
}
