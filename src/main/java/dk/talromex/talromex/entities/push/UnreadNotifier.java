package dk.talromex.talromex.entities.push;

import android.os.AsyncTask;

import dk.talromex.talromex.entities.messages.Conversation;
import dk.talromex.talromex.networking.requests.StreamsRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the number of conversations with unread messages for the whole app and tells the
 * registered screens when it changes. The count comes from the active conversations on the server
 * (updateUnread) or from a push message (updateUnreadCount). It also remembers the conversation
 * that is open, so a push for it is not shown as a notification.
 */
public enum UnreadNotifier {
    INSTANCE;

    public interface OnUnreadUpdateListener {
        /**
         * May be called off the main thread.
         */
        void onUnreadUpdated(int numberOfUnreadStreams);
    }

    private final List<OnUnreadUpdateListener> listeners = new ArrayList<>();
    private Long currentStreamId;
    private int unreadCount;
    private boolean counted;

    /**
     * Registers the listener. If a count is known it is told at once; otherwise the count is
     * fetched with the listener's endPoint and token and all listeners hear it when it arrives.
     */
    public void addOnUnreadUpdateListener(OnUnreadUpdateListener listener, String endPoint, String token) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        if (counted) {
            listener.onUnreadUpdated(unreadCount);
        } else {
            updateUnread(endPoint, token);
        }
    }

    public void removeOnUnreadUpdateListener(OnUnreadUpdateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Counts the active conversations with unread messages on the server, off the main thread,
     * and passes the count on. A failed request changes nothing.
     */
    public void updateUnread(final String endPoint, final String token) {
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected Integer doInBackground(Void... params) {
                try {
                    Conversation[] conversations = StreamsRequest.getConversations(endPoint, token, StreamsRequest.Type.ACTIVE);
                    int count = 0;
                    for (Conversation conversation : conversations) {
                        if (conversation.getUnreadCount() > 0) {
                            count++;
                        }
                    }
                    return count;
                } catch (IOException | RuntimeException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Integer count) {
                if (count != null) {
                    updateUnreadCount(count);
                }
            }
        }.execute();
    }

    public void updateUnreadCount(int count) {
        unreadCount = count;
        counted = true;
        List<OnUnreadUpdateListener> targets;
        synchronized (listeners) {
            targets = new ArrayList<>(listeners);
        }
        for (OnUnreadUpdateListener listener : targets) {
            listener.onUnreadUpdated(count);
        }
    }

    public Long getCurrentStreamId() {
        return currentStreamId;
    }

    public void setCurrentStreamId(Long streamId) {
        currentStreamId = streamId;
    }
}
