package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 * Opens a ride booking ("booking_id") or, without one, the ride ("ride_id").
 */
@JsonTypeName("booking_details")
data class BookingDetailsPushNotification(
    @JsonProperty("booking_id")
    val bookingId: Long?,
    @JsonProperty("ride_id")
    val rideId: Long?
) : PushNotification()
