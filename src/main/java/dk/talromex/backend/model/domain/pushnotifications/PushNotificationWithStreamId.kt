package dk.talromex.backend.model.domain.pushnotifications

/**
 * Push notifications that open a message stream; "stream_id" names the stream.
 */
interface PushNotificationWithStreamId {
    val streamId: Long
}
