/*
 * Payload tagged "rating" under "type", carrying a required stream id reachable via
 * PushNotificationWithStreamId.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("rating")
data class RatingPushNotification(
    @JsonProperty("stream_id") override val streamId: Long
) : PushNotification(), PushNotificationWithStreamId
