package dk.talromex.utils

import arrow.core.raise.fold
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.stream.StreamEndpoints
import dk.talromex.backend.model.domain.users.UserTabsMode
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

/**
 * Unread stream count and the stream on screen. The state is kept in the companion, so the push
 * handler and every injected instance see the same listeners, count and current stream.
 */
class UnreadNotifier @Inject constructor(private val backendClient: BackendClient) {

    interface OnUnreadUpdateListener {
        fun onMessageReceived(streamId: Long)

        fun onUnreadCounterUpdated(unreadCount: Int)
    }

    fun addOnUnreadUpdateListener(listener: OnUnreadUpdateListener) = Companion.addOnUnreadUpdateListener(listener)

    fun removeOnUnreadUpdateListener(listener: OnUnreadUpdateListener) = Companion.removeOnUnreadUpdateListener(listener)

    fun getCurrentStreamId(): Long? = Companion.getCurrentStreamId()

    fun setCurrentStreamId(streamId: Long?) = Companion.setCurrentStreamId(streamId)

    fun updateUnreadCount(unreadCount: Int) = Companion.updateUnreadCount(unreadCount)

    /**
     * Asks the backend for the unread count of the current mode; a failed call leaves the count as
     * it was.
     */
    suspend fun updateUnread() {
        with(StreamEndpoints) { backendClient.getStreamsUnreadCount(getMode()?.queryString) }
            .fold({ }, { updateUnreadCount(it.count) })
    }

    companion object {
        private val listeners = CopyOnWriteArraySet<OnUnreadUpdateListener>()

        @Volatile
        private var currentStreamId: Long? = null

        @Volatile
        private var mode: UserTabsMode? = null

        @Volatile
        var unreadCount: Int = 0
            private set

        fun addOnUnreadUpdateListener(listener: OnUnreadUpdateListener) {
            listeners.add(listener)
        }

        fun removeOnUnreadUpdateListener(listener: OnUnreadUpdateListener) {
            listeners.remove(listener)
        }

        fun getCurrentStreamId(): Long? = currentStreamId

        fun setCurrentStreamId(streamId: Long?) {
            currentStreamId = streamId
        }

        fun getMode(): UserTabsMode? = mode

        fun setMode(mode: UserTabsMode?) {
            this.mode = mode
        }

        fun updateUnreadCount(unreadCount: Int) {
            this.unreadCount = unreadCount
            listeners.forEach { it.onUnreadCounterUpdated(unreadCount) }
        }

        /** Tells the listeners that a message arrived for the stream, instead of posting a notification. */
        fun notifyNotificationReceived(streamId: Long) {
            listeners.forEach { it.onMessageReceived(streamId) }
        }
    }
}
