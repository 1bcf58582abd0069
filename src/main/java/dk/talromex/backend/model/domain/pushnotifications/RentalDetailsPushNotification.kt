/*
 * Payload tagged "rental_details"; it carries a rental id rather than a stream id, so it lacks
 * that interface.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("rental_details")
data class RentalDetailsPushNotification(
    @JsonProperty("rental_id") val rentalId: Long
) : PushNotification()
