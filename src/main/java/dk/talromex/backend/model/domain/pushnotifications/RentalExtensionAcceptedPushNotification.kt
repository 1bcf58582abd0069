/*
 * Payload tagged "rental_extension_accepted" under the "type" property, carrying a stream id
 * available through PushNotificationWithStreamId.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("rental_extension_accepted")
data class RentalExtensionAcceptedPushNotification(
    @JsonProperty("stream_id") override val streamId: Long
) : PushNotification(), PushNotificationWithStreamId
