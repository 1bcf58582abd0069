/*
 * Payload tagged "rental_accepted"; its required stream_id is exposed through
 * PushNotificationWithStreamId like the other stream-based notifications.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("rental_accepted")
data class RentalAcceptedPushNotification(
    @JsonProperty("stream_id") override val streamId: Long
) : PushNotification(), PushNotificationWithStreamId
