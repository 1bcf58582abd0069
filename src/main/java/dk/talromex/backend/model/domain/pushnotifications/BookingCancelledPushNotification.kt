/*
 * Push notification subtype named "booking_cancelled" that carries the stream_id it refers to,
 * exposed through the PushNotificationWithStreamId interface.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("booking_cancelled")
data class BookingCancelledPushNotification(
    @JsonProperty("stream_id") @get:JsonProperty("stream_id") override val streamId: Long,
) : PushNotification(), PushNotificationWithStreamId
