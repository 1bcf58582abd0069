package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSessionError
import dk.talromex.screens.composables.ProgressHUDState

internal suspend fun KeylessBluetoothTestingViewModel.cloudBoxxBleTokenError(e: BackendClientError<CloudBoxxBleSessionError>) {
    // Any error indicates the token wasn't received.
    // We disconnect from BLE and we show an error indicating the issue.
    cloudBoxxBleManager.saferDisconnect()
    // Only API errors carry a reason; any other failure gives null and falls to the unknown error.
    val reason = (e as? BackendClientError.ApiError)?.data?.reason
    val errorHUDState = when (reason) {
        // Insufficient privilege is the only reason with its own message.
        CloudBoxxBleSessionError.Reason.INSUFFICIENT_PRIVILEGE -> ProgressHUDState.error(
            "You are not allowed to use this feature. Make sure you are an admin."
        )
        else -> ProgressHUDState.errorUnknown()
    }
    showProgressHUD(errorHUDState)
}
