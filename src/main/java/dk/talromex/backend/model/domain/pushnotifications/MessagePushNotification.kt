/*
 * Stream-id payload tagged "message"; unlike its data-class siblings, its equals compares
 * identity, not streamId.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("message")
class MessagePushNotification(
    @JsonProperty("stream_id") override val streamId: Long
) : PushNotification(), PushNotificationWithStreamId
