package dk.talromex.view.utils

import android.app.Application
import android.widget.Toast
import arrow.core.raise.fold
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.RemoteMessage
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import dk.talromex.backend.model.domain.pushnotifications.MessagePushNotification
import dk.talromex.backend.model.domain.pushnotifications.PingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotificationWithStreamId
import dk.talromex.backend.model.domain.pushnotifications.RentalDetailsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.UnknownPushNotification
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.core.logger.Logger
import dk.talromex.navigation.ApplicationNavigationController
import dk.talromex.utils.L10n
import dk.talromex.utils.UnreadNotifier
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Turns incoming push data into an unread-count update, a system notification (built and posted
 * by NotificationCreator), an in-stream signal, or a backend ping; and posts replies typed into a
 * notification through the BackendClient. Every parsed push is also handed to the screen that is
 * resumed (ScreenActivity collects [notificationChannel] while resumed), so it can reload.
 * One instance per process: the messaging service and the screens must share the channel.
 */
@Singleton
class NotificationManager @Inject constructor(
    private val application: Application,
    private val backendClient: BackendClient,
    private val logger: Logger,
    navigationController: ApplicationNavigationController,
    private val objectMapper: ObjectMapper,
    private val unreadNotifier: UnreadNotifier,
) {
    companion object {
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_PARAMS = "params"
        private const val EXTRA_UNREAD_NOTIFICATION_COUNT = "unread_notification_count"

        /**
         * Unread counts above this are capped, so 150 is reported as 99.
         */
        private const val MAX_MSG_COUNT = 99
    }

    private val notificationCreator = NotificationCreator(application, navigationController, objectMapper)

    /**
     * SupervisorJob keeps one failed backend call from cancelling the later ones.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _notificationChannel = Channel<PushNotification>(Channel.CONFLATED)

    /**
     * Pushes for the in-app screen. Conflated: while no screen is resumed only the latest push is
     * kept, so a screen that resumes later reloads once instead of once per missed push.
     */
    val notificationChannel: ReceiveChannel<PushNotification> get() = _notificationChannel

    /**
     * Called when message is received. Empty data is logged and produces no notification.
     */
    fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        if (data.isEmpty()) {
            logger.logException(RuntimeException("Empty push notification data received from ${message.from}"))
            return
        }

        // A missing or non-numeric count leaves the unread count as it is.
        data[EXTRA_UNREAD_NOTIFICATION_COUNT]?.toIntOrNull()?.let {
            unreadNotifier.updateUnreadCount(it.coerceAtMost(MAX_MSG_COUNT))
        }

        // Any parse failure becomes UnknownPushNotification, which is dropped without a
        // notification.
        val pushNotification = try {
            objectMapper.readValue(data[EXTRA_PARAMS], PushNotification::class.java)
        } catch (exception: Exception) {
            UnknownPushNotification
        }

        if (pushNotification !is UnknownPushNotification && pushNotification !is PingPushNotification) {
            _notificationChannel.trySend(pushNotification)
        }

        when {
            pushNotification is PushNotificationWithStreamId && pushNotification !is RentalDetailsPushNotification -> {
                val streamId = pushNotification.streamId
                // The reply action is set even when the stream is open and nothing gets published.
                if (pushNotification is MessagePushNotification) notificationCreator.setReplyAction(streamId)

                // If the user is already viewing this stream, no system notification is posted.
                if (streamId == unreadNotifier.getCurrentStreamId()) {
                    UnreadNotifier.notifyNotificationReceived(streamId)
                } else {
                    notificationCreator.publishNotification(data[EXTRA_MESSAGE], pushNotification)
                }
            }
            pushNotification is PingPushNotification -> coroutineScope.launch {
                // The answer is ignored; the request itself is the point.
                with(SessionEndpoints) { backendClient.getApiVersionStatus() }.fold({ }, { })
            }
            pushNotification is UnknownPushNotification -> Unit
            else -> notificationCreator.publishNotification(data[EXTRA_MESSAGE], pushNotification)
        }
    }

    /**
     * Called when the user replies to a message from a push notification. On success the
     * notification becomes a "message sent" confirmation; on failure a toast is shown.
     */
    fun onReplyFromNotification(message: CharSequence?, streamId: Long) {
        // A blank message or a streamId of -1 posts nothing and gives no feedback.
        if (!message.isNotBlank() || streamId == -1L) return
        coroutineScope.launch {
            with(StreamEndpoints) { backendClient.postMessageToStream(streamId, message.toString()) }
                .fold(
                    { Toast.makeText(application, L10n.Error.unknown, Toast.LENGTH_LONG).show() },
                    { notificationCreator.updateNotification(streamId) },
                )
        }
    }
}
