/*
 * Payload tagged "rental_extension_request", serialized as its type name plus a non-null numeric
 * "stream_id".
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("rental_extension_request")
data class RentalExtensionRequestPushNotification(
    @JsonProperty("stream_id") override val streamId: Long
) : PushNotification(), PushNotificationWithStreamId
