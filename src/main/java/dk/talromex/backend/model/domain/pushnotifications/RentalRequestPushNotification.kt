/*
 * Rental-request notification, tagged "rental_request" in JSON, exposing its stream id as
 * "stream_id" through PushNotificationWithStreamId.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("rental_request")
data class RentalRequestPushNotification(
    @JsonProperty("stream_id")
    override val streamId: Long
) : PushNotification(), PushNotificationWithStreamId
