/*
 * Builds cleared contents from the given state with clearSession, then publishes them through
 * updateState.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.screens.ScreenState

internal suspend fun KeylessBluetoothTestingViewModel.clearSessionState(
    state: ScreenState<KeylessBluetoothTestingScreenContents>
) {
    val contents = clearSession(state)
    updateState(contents)
}
