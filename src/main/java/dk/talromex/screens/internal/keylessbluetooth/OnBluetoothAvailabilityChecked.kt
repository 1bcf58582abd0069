package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ProgressHUDState
import kotlinx.coroutines.CoroutineScope

/**
 * With Bluetooth, only access is requested. Without it, a HUD message is shown and the screen
 * fails.
 */
internal suspend fun CoroutineScope.onBluetoothAvailabilityChecked(
    hasBluetooth: Boolean,
    viewModel: KeylessBluetoothTestingViewModel
) {
    if (hasBluetooth == true) {
        /**
         * Bluetooth is available, so we request bluetooth access to the device.
         */
        viewModel.updateAction(KeylessBluetoothTestingScreenContents.Action.BluetoothAccessRequest)
    }
    else {
        /**
         * Bluetooth is not available. Show an error.
         */
        viewModel.showProgressHUD(
            ProgressHUDState.message("Bluetooth not available", true)
        )
        // The failed screen uses the default error contents, not a Bluetooth-specific one.
        viewModel.updateState(ScreenState.Failed(ScreenState.Failed.ErrorContents.default))
    }
}
