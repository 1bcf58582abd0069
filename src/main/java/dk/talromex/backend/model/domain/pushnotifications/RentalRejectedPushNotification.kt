/*
 * Payload tagged "rental_rejected"; the required stream_id overrides the property declared by
 * PushNotificationWithStreamId.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("rental_rejected")
data class RentalRejectedPushNotification(
    @JsonProperty("stream_id") override val streamId: Long
) : PushNotification(), PushNotificationWithStreamId
