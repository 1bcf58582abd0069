/*
 * Applies a newly received CloudBoxx BLE session to the screen. It stores the session in the
 * contents and configures the BLE manager with the device name, session key and token. It then
 * restarts the expiry watcher, publishes the updated state and hides the progress HUD.
 */
package dk.talromex.screens.internal.keylessbluetooth

import androidx.lifecycle.viewModelScope

import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenState.ScreenStateWithContents.Updated

import kotlinx.coroutines.launch

internal class CloudBoxxBleSessionContentsUpdate(
    private val session: CloudBoxxBleSession,
    private val model: KeylessBluetoothTestingViewModel
) : suspend (ScreenStateWithContents<KeylessBluetoothTestingScreenContents>) -> Unit {

    override suspend fun invoke(
        existingState: ScreenStateWithContents<KeylessBluetoothTestingScreenContents>
    ) {
        val contents = existingState.contents
        val newState = Updated(
            contents.copy(
                cloudBoxxBleSession = session
            )
        )

        model.cloudBoxxBleManager.configure(contents.cloudBoxxBleDeviceName, session.sessionKey, session.token)

        // Cancelling first leaves only one expiry watcher running. Otherwise a watcher from an
        // earlier session would keep running alongside the new one.
        model.sessionExpirationJob?.cancel()
        model.sessionExpirationJob = model.viewModelScope.launch {
            cloudBoxxBleSessionExpiry(session, model)
        }
        model.updateState(newState)
        model.dismissProgressHUD()
    }
}
