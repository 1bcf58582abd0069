package dk.talromex.view.receiver

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.view.utils.NotificationManager
import javax.inject.Inject

/**
 * Receives the inline reply typed into a message notification and hands it on for posting.
 */
@AndroidEntryPoint(android.content.BroadcastReceiver::class)
class NotificationBroadcastReceiver : Hilt_NotificationBroadcastReceiver() {

    @Inject
    lateinit var notificationManager: NotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The key must match the one the reply action's RemoteInput was built with.
        val message = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(EXTRA_QUICK_REPLY)
        val streamId = intent.getLongExtra(EXTRA_STREAM_ID, NO_STREAM_ID)
        notificationManager.onReplyFromNotification(message, streamId)
    }

    companion object {
        private const val ACTION_REPLY_MESSAGE = "dk.talromex.action.REPLY_MESSAGE"
        private const val EXTRA_QUICK_REPLY = "EXTRA_QUICK_REPLY"
        private const val EXTRA_STREAM_ID = "EXTRA_STREAM_ID"

        /**
         * -1 marks a missing stream; NotificationManager posts nothing for it.
         */
        private const val NO_STREAM_ID = -1L

        fun getReplyMessageIntent(context: Context, streamId: Long?): Intent =
            Intent(context, NotificationBroadcastReceiver::class.java)
                .setAction(ACTION_REPLY_MESSAGE)
                .putExtra(EXTRA_STREAM_ID, streamId ?: NO_STREAM_ID)
    }
}
