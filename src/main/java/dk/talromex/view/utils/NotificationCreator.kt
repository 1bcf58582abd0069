package dk.talromex.view.utils

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.RemoteMessage

import dk.talromex.R
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.pushnotifications.BookingAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.DestinationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.ParkingAndDeliverySettingsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.PaymentMethodsNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingDetailsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingFinalizedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.BookingRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.CalendarReminderPushNotification
import dk.talromex.backend.model.domain.pushnotifications.InvitationPushNotification
import dk.talromex.backend.model.domain.pushnotifications.KeylessCarManagementPushNotification
import dk.talromex.backend.model.domain.pushnotifications.LoyaltyPointsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.MessagePushNotification
import dk.talromex.backend.model.domain.pushnotifications.PingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.pushnotifications.PushNotificationWithStreamId
import dk.talromex.backend.model.domain.pushnotifications.RatingPushNotification
import dk.talromex.backend.model.domain.pushnotifications.ReferralPointsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalCancelledPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalDetailsPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionAcceptedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalExtensionRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRejectedPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RentalRequestPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RenterValidationDenialPushNotification
import dk.talromex.backend.model.domain.pushnotifications.RideAgentMatchPushNotification
import dk.talromex.backend.model.domain.pushnotifications.UnknownPushNotification
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.view.utils.Assets
import dk.talromex.navigation.ApplicationNavigationController
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import dk.talromex.utils.UnreadNotifier
import dk.talromex.view.receiver.NotificationBroadcastReceiver
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns incoming push data into an unread-count update, a system notification, an in-stream
 * signal, or a backend ping. It also handles inline replies from those notifications.
 */
@Singleton
class NotificationCreator @Inject constructor(
    private val application: Application,
    private val navigationController: ApplicationNavigationController,
    private val objectMapper: ObjectMapper,
) {
    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "default"
        /**
         * Every notification posted here uses this one ID, so each new one replaces the one before
         * it.
         */
        private const val NOTIFICATION_ID = 1
        private const val NOTIFICATION_PENDING_INTENT_REQUEST_CODE = 100

        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_PARAMS = "params"
        private const val EXTRA_UNREAD_NOTIFICATION_COUNT = "unread_notification_count"

        /**
         * Marks a count that is missing or not numeric; this value is never passed to
         * UnreadNotifier.
         */
        private const val UNREAD_NOTIFICATION_COUNT_UNAVAILABLE = -9999

        /**
         * Unread counts above this are capped, so 150 is reported as 99.
         */
        private const val MAX_MSG_COUNT = 99
    }

    /**
     * Set by setReplyAction and attached by every later publishNotification call; nothing here
     * resets it.
     */
    private var action: NotificationCompat.Action? = null

    /**
     * The channel must exist before the first publish, because from Android O on a notification
     * without a channel is not shown.
     */
    init {
        createNotificationChannels()
    }

    private fun createNotificationChannels() {
        // Create the NotificationChannel for Android Oreo and later
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val name = L10n.NotificationChannel.name
        val description = L10n.NotificationChannel.description
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance).apply {
            this.description = description
        }
        // Register the channel with the system; you can't change the importance or other notification
        // behaviours after this
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * This `when` is an expression with no else, so a new PushNotification subtype will not
     * compile until it is listed here and in getNotificationTitle.
     */
    private fun getNotificationIconResId(pushNotification: PushNotification) = when (pushNotification) {
        is LoyaltyPointsPushNotification, is ReferralPointsPushNotification -> Assets.Notification.points.drawableResId
        is BookingAcceptedPushNotification,
        is BookingCancelledPushNotification,
        is BookingFinalizedPushNotification,
        is BookingRejectedPushNotification,
        is BookingRequestPushNotification,
        is CalendarReminderPushNotification,
        is InvitationPushNotification,
        is KeylessCarManagementPushNotification,
        is MessagePushNotification,
        is PingPushNotification,
        is RatingPushNotification,
        is RentalAcceptedPushNotification,
        is RentalCancelledPushNotification,
        is RentalDetailsPushNotification,
        is RentalRejectedPushNotification,
        is RentalRequestPushNotification,
        is RentalExtensionAcceptedPushNotification,
        is RentalExtensionRejectedPushNotification,
        is RentalExtensionRequestPushNotification,
        is RenterValidationDenialPushNotification,
        is RideAgentMatchPushNotification,
        is BookingDetailsPushNotification,
        is CarManagementPushNotification,
        is DestinationPushNotification,
        is ParkingAndDeliverySettingsPushNotification,
        PaymentMethodsNotification,
        RentalsPushNotification,
        is UnknownPushNotification -> Assets.Notification.smile.drawableResId
    }

    /**
     * Only points notifications get a formatted title; every other type uses the plain app name.
     */
    private fun getNotificationTitle(pushNotification: PushNotification) = when (pushNotification) {
        is LoyaltyPointsPushNotification, is ReferralPointsPushNotification -> L10n.Notification.Title.referralPoints(
            L10n.App.name
        )
        is BookingAcceptedPushNotification,
        is BookingCancelledPushNotification,
        is BookingFinalizedPushNotification,
        is BookingRejectedPushNotification,
        is BookingRequestPushNotification,
        is CalendarReminderPushNotification,
        is InvitationPushNotification,
        is KeylessCarManagementPushNotification,
        is MessagePushNotification,
        is PingPushNotification,
        is RatingPushNotification,
        is RentalAcceptedPushNotification,
        is RentalCancelledPushNotification,
        is RentalDetailsPushNotification,
        is RentalRejectedPushNotification,
        is RentalRequestPushNotification,
        is RentalExtensionAcceptedPushNotification,
        is RentalExtensionRejectedPushNotification,
        is RentalExtensionRequestPushNotification,
        is RenterValidationDenialPushNotification,
        is RideAgentMatchPushNotification,
        is BookingDetailsPushNotification,
        is CarManagementPushNotification,
        is DestinationPushNotification,
        is ParkingAndDeliverySettingsPushNotification,
        PaymentMethodsNotification,
        RentalsPushNotification,
        is UnknownPushNotification -> L10n.App.name
    }

    private fun handleReceivedMessage(message: RemoteMessage) {
        val data = message.data

        // "abc" or a missing key gives the sentinel and skips the update, while "150" is sent as
        // 99.
        val unreadNotificationCount =
            data[EXTRA_UNREAD_NOTIFICATION_COUNT]?.toIntOrNull() ?: UNREAD_NOTIFICATION_COUNT_UNAVAILABLE

        if (unreadNotificationCount != UNREAD_NOTIFICATION_COUNT_UNAVAILABLE) {
            UnreadNotifier.updateUnreadCount(unreadNotificationCount.coerceAtMost(MAX_MSG_COUNT))
        }

        val params = data[EXTRA_PARAMS]

        // Any parse failure becomes UnknownPushNotification, which is dropped below without a
        // notification.
        val pushNotification = try {
            objectMapper.readValue(params, PushNotification::class.java)
        } catch (exception: Exception) {
            UnknownPushNotification
        }

        when (pushNotification) {
            is BookingAcceptedPushNotification,
            is BookingCancelledPushNotification,
            is BookingFinalizedPushNotification,
            is BookingRejectedPushNotification,
            is BookingRequestPushNotification,
            is InvitationPushNotification,
            is MessagePushNotification,
            is RatingPushNotification,
            is RentalAcceptedPushNotification,
            is RentalCancelledPushNotification,
            is RentalRejectedPushNotification,
            is RentalRequestPushNotification,
            is RentalExtensionAcceptedPushNotification,
            is RentalExtensionRejectedPushNotification,
            is RentalExtensionRequestPushNotification -> {
                // Every type in this branch must implement PushNotificationWithStreamId. Otherwise
                // this cast throws.
                val streamId = (pushNotification as PushNotificationWithStreamId).streamId
                // The reply action is set even when the stream is open and nothing gets published.
                if (pushNotification is MessagePushNotification) setReplyAction(streamId)

                UnreadNotifier.let {
                    val currentStreamId = it.getCurrentStreamId()
                    // If the user is already viewing this stream, no system notification is
                    // posted. A null current stream always publishes.
                    if (currentStreamId != null && streamId == currentStreamId)
                        it.notifyNotificationReceived(streamId)
                    else
                        publishNotification(data[EXTRA_MESSAGE], pushNotification)
                }
            }
            is CalendarReminderPushNotification,
            is KeylessCarManagementPushNotification,
            is LoyaltyPointsPushNotification,
            is ReferralPointsPushNotification,
            is RentalDetailsPushNotification,
            is RenterValidationDenialPushNotification,
            is RideAgentMatchPushNotification,
            is CarManagementPushNotification,
            is DestinationPushNotification,
            is ParkingAndDeliverySettingsPushNotification,
            PaymentMethodsNotification,
            RentalsPushNotification,
            is BookingDetailsPushNotification -> publishNotification(data[EXTRA_MESSAGE], pushNotification)
            is PingPushNotification -> Backend.getApiVersionStatus {
                // Response is ignored
            }
            is UnknownPushNotification -> Unit
        }
    }

    internal fun publishNotification(message: String?, pushNotification: PushNotification) {
        // A tap goes through the splash screen, which receives the full push payload.
        val notificationIntent = navigationController.createScreenIntent(SplashScreenArgs(null, pushNotification))

        val largeIcon = BitmapFactory.decodeResource(application.resources, R.mipmap.ic_launcher)
        val notificationTitle = getNotificationTitle(pushNotification)
        val notificationIconId = getNotificationIconResId(pushNotification)

        val notificationBuilder =
            NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(notificationIconId)
                .setLargeIcon(largeIcon)
                .setContentTitle(notificationTitle)
                .setContentText(message)
                .setPriority(1)
                .setDefaults(-1)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle()
                    .bigText(message))
                .setTicker(message)

        // Request code 0 with FLAG_UPDATE_CURRENT means a matching pending intent is reused with
        // the newest extras. updateNotification uses the same request code.
        val contentIntent = PendingIntent.getActivity(
            application, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        if (contentIntent != null) {
            notificationBuilder.setContentIntent(contentIntent)
        }

        action?.let {
            notificationBuilder.addAction(it).setShowWhen(true)
        }

        // Because the ID is fixed, this replaces any notification shown earlier, including the
        // reply confirmation.
        NotificationManagerCompat.from(application).notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    internal fun setReplyAction(streamId: Long?) {
        // Quick Reply only available on android n+ devices
        if (Build.VERSION.SDK_INT < 24) return

        val replyLabel: String = L10n.Notification.replyAction
        // The typed reply is returned under this key, so the receiving side must read the same
        // string.
        val remoteInput = RemoteInput.Builder("EXTRA_QUICK_REPLY").setLabel(replyLabel).build()
        val replyMessageIntent = NotificationBroadcastReceiver.getReplyMessageIntent(application, streamId)
        // From API 31 the mutability must be stated, and it must be mutable so the system can add
        // the reply text to the intent.
        val flags = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // A fixed request code with FLAG_UPDATE_CURRENT makes an equal intent reuse this
        // PendingIntent with the latest stream ID.
        val replyPendingIntent = PendingIntent.getBroadcast(
            application,
            NOTIFICATION_PENDING_INTENT_REQUEST_CODE,
            replyMessageIntent,
            flags
        )
        action = NotificationCompat.Action.Builder(Assets.Stream.send.drawableResId, replyLabel, replyPendingIntent)
            .addRemoteInput(remoteInput)
            .build()
    }

    /**
     * Replaces the shown notification with a "message sent" confirmation that opens the stream and
     * has no reply action.
     */
    internal fun updateNotification(streamId: Long) {
        val notificationManager = NotificationManagerCompat.from(application)

        val contentIntent = navigationController.createScreenIntent(StreamScreenArgs(streamId))
        val contentPendingIntent = PendingIntent.getActivity(
            application, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder =
            NotificationCompat.Builder(application, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(Assets.Notification.smile.drawableResId)
                .setContentIntent(contentPendingIntent)
                .setAutoCancel(true)
                .setContentText(L10n.SendMessage.messageSentTitle)

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    /**
     * Called when message is received.
     *
     * @param message remote message holding the push notification data.
     */
    fun onMessageReceived(message: RemoteMessage) {
        // Just drop the notification if data is empty
        if (message.data.isNotEmpty())
            // An empty data map is logged with the sender of the message and produces no notification.
            handleReceivedMessage(message)
        else
            ErrorLogger.logException(RuntimeException("Empty push notification data received from ${message.from}"))
    }

    /**
     * Called when user replies to a message from a push notification.
     * On successful message request we update the push notification
     *
     * @param message reply text
     * @param streamId stream to post the reply to
     */
    fun onReplyFromNotification(message: CharSequence?, streamId: Long) {
        // A blank message or a streamId of -1 posts nothing and gives no feedback.
        if (message.isNotBlank() && streamId != -1L)
            // On success the notification becomes the confirmation. On failure a toast is shown
            // and the notification stays as it was.
            Backend.postMessageToStream(streamId, message.toString()) { response ->
                when (response) {
                    is Response.Success -> updateNotification(streamId)
                    is Response.Failure -> Toast.makeText(application, L10n.Error.unknown, Toast.LENGTH_LONG).show()
                }
            }
    }

}
