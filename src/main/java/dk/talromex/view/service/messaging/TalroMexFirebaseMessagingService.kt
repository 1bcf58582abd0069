/*
 * Receives push messages and token refreshes. Incoming messages go straight to NotificationManager
 * on the calling thread. A new token is passed to SessionManager in a coroutine on the main
 * dispatcher, because that call runs in a coroutine. The service's scope is cancelled on destroy,
 * so an unfinished token update is abandoned then.
 */
package dk.talromex.view.service.messaging

import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.utils.SessionManager
import dk.talromex.view.utils.NotificationManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.google.firebase.messaging.FirebaseMessagingService::class)
class TalroMexFirebaseMessagingService : Hilt_TalroMexFirebaseMessagingService() {

    /**
     * SupervisorJob keeps one failed token update from cancelling the scope, so later refreshes
     * can still launch.
     */
    private val serviceCoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var notificationManager: NotificationManager

    override fun onDestroy() {
        serviceCoroutineScope.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        notificationManager.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        serviceCoroutineScope.launch {
            sessionManager.onFirebasePushTokenRefreshed(token)
        }
    }
}
