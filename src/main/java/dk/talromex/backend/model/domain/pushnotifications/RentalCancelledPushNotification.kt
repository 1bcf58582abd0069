/*
 * Payload tagged "rental_cancelled", carrying a non-null stream id shared through the
 * PushNotificationWithStreamId interface.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("rental_cancelled")
data class RentalCancelledPushNotification(
    @JsonProperty("stream_id") override val streamId: Long
) : PushNotification(), PushNotificationWithStreamId
