/*
 * Payload tagged "rental_extension_rejected"; equality and hashing come from the data class and
 * cover only streamId.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("rental_extension_rejected")
data class RentalExtensionRejectedPushNotification(
    @JsonProperty("stream_id") override val streamId: Long
) : PushNotification(), PushNotificationWithStreamId
