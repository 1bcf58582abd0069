/*
 * Handles push messages from Google Cloud Messaging on the IntentService worker thread. For a
 * normal message it reads the sender, the unread count, the text and a JSON params payload, and
 * picks the screen to open from the params type. It posts a notification unless the message's
 * stream equals the one UnreadNotifier reports as current. The unread count, capped at 99, is then
 * passed to UnreadNotifier, and the call ends by completing the wakeful intent through
 * GcmBroadcastReceiver. sendNotification builds the notification and posts it under the single
 * NOTIFICATION_ID.
 */
package dk.talromex.talromex.push;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.lift.search.LiftDetailsSearchActivity;
import dk.talromex.talromex.activities.messages.ConversationActivity;
import dk.talromex.talromex.entities.push.NotificationParams;
import dk.talromex.talromex.entities.push.UnreadNotifier;

public class GcmIntentService extends IntentService {
    /**
     * Every notification is posted under this one ID, so each new push replaces the one still
     * shown instead of stacking.
     */
    public static final int NOTIFICATION_ID = 1;
    NotificationCompat.Builder builder;

    private NotificationManager mNotificationManager;

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

        String messageType = gcm.getMessageType(intent);

        // An empty bundle skips all handling but still reaches the completion call at the end.
        if (!extras.isEmpty()) { // has effect of unparcelling Bundle
            // Send-error and deleted-messages notices are dropped; only MESSAGE_TYPE_MESSAGE is
            // acted on.
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                // ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                // ignored
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                long userId = extras.getLong("from");
                // The count arrives as a string and must be numeric, since parseInt is used with
                // no fallback.
                int unreadNotificationCount = Integer.parseInt(extras.getString("unread_notification_count"));
                String message = extras.getString("message");
                NotificationParams params = null;

                // Any failure to read the JSON params leaves params null, which skips the
                // notification entirely while the unread count below is still updated.
                try {
                    params = new ObjectMapper()
                        .readValue(extras.getString("params"), NotificationParams.class);
                } catch (Exception e) {

                }

                Intent specificIntent = null;
                Long streamId = null;
                String title = getString(R.string.app_name);

                if (params != null) {
                    streamId = params.getStreamId();
                    // Conversation-related types open ConversationActivity on the stream, and a
                    // ride agent match opens the lift search details for the ride; a type not
                    // listed leaves specificIntent null.
                    switch (params.getType()) {
                        case booking_cancelled:
                        case booking_rejected:
                        case booking_request:
                        case booking_accepted:
                        case booking_finalized:
                        case rating:
                        case message:
                        case invitation:
                            specificIntent = new Intent(this, ConversationActivity.class);
                            specificIntent.putExtra("extra_stream_id", streamId);
                        break;
                        case ride_agent_match:
                            specificIntent = new Intent(this, LiftDetailsSearchActivity.class);
                            specificIntent.putExtra("extra_ride_id", params.getRideId());
                            title = getString(R.string.app_name);
                            break;
                    }

                    Long currentStreamId = UnreadNotifier.INSTANCE.getCurrentStreamId();
                    // The notification is held back only when both IDs are present and equal, that
                    // is, when the push belongs to the stream UnreadNotifier reports as current;
                    // if either ID is null it is shown.
                    if (currentStreamId == null || streamId == null || !currentStreamId.equals(streamId)) {
                        sendNotification(title, message, specificIntent);
                    }
                }

                // The count is capped for display: 150 unread becomes 99, while 12 stays 12.
                UnreadNotifier.INSTANCE.updateUnreadCount(Math.min(unreadNotificationCount, 99));
            }
        }

        // Reached after every branch, including ignored types and empty extras, so the wakeful
        // intent is completed whether or not a notification was posted.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void sendNotification(String title, String message, Intent intent) {
        mNotificationManager = (NotificationManager)
                this.getSystemService(Context.NOTIFICATION_SERVICE);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras are
        // overwritten by the newest message's stream or ride ID.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap largeIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

        // High priority with an empty vibration pattern; auto-cancel removes the notification when
        // it is tapped, and the message doubles as the ticker text.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.icon_notification)
            .setLargeIcon(largeIconBitmap)
            .setContentTitle(title)
            .setPriority(Notification.PRIORITY_HIGH)
            .setVibrate(new long[]{})
            .setAutoCancel(true)
            .setContentText(message)
            .setTicker(message);

        mBuilder.setContentIntent(contentIntent);

        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

    }

}
