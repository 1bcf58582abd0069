/*
 * Carries one-shot text messages and permission request prompts from callers to a single receiver,
 * and broadcasts permission responses back to collectors. Each emit method launches a coroutine on
 * the main dispatcher so callers never suspend.
 */
package dk.talromex.screens

import dk.talromex.utils.L10n
import dk.talromex.utils.permissions.PermissionRequestMessage
import dk.talromex.utils.permissions.PermissionRequestMessageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.scopes.ActivityRetainedScoped

@ActivityRetainedScoped
class ScreenMessagingManager @Inject constructor() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others; Main.immediate runs at
     * once when already on the main thread.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * A conflated channel keeps only the newest unreceived message, so send never suspends and
     * older messages are overwritten.
     */
    private val _messageChannel: Channel<String> = Channel(Channel.CONFLATED)
    val messageChannel: ReceiveChannel<String> = _messageChannel

    private val _permissionRequestMessageChannel: Channel<PermissionRequestMessage> = Channel(Channel.CONFLATED)
    val permissionRequestMessageChannel: ReceiveChannel<PermissionRequestMessage> = _permissionRequestMessageChannel

    /**
     * With no replay or buffer, emit suspends until current collectors take the value and drops it
     * when there are none.
     */
    private val _permissionRequestMessageResponseFlow: MutableSharedFlow<PermissionRequestMessageResponse> =
        MutableSharedFlow()
    val permissionRequestMessageResponseFlow: SharedFlow<PermissionRequestMessageResponse> =
        _permissionRequestMessageResponseFlow

    fun emitMessage(message: String) {
        coroutineScope.launch { _messageChannel.send(message) }
    }

    fun emitMessageErrorUnknown() {
        // Sends the localized unknown-error text through the same message channel.
        emitMessage(L10n.Error.unknown)
    }

    fun emitPermissionRequestMessage(permissionRequestMessage: PermissionRequestMessage) {
        coroutineScope.launch { _permissionRequestMessageChannel.send(permissionRequestMessage) }
    }

    fun onPermissionRequestMessageResponse(permissionRequestMessageResponse: PermissionRequestMessageResponse) {
        coroutineScope.launch { _permissionRequestMessageResponseFlow.emit(permissionRequestMessageResponse) }
    }
}
