/*
 * Handles an immediate device name change by storing the value and marking editing in progress.
 */
package dk.talromex.screens.internal.keylessbluetooth

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onCloudBoxxBleDeviceNameValueChange(
    model: KeylessBluetoothTestingViewModel,
    value: String,
) {
    // The check passes when the name differs or editing is not yet flagged.
    model.updateExistingContentsIfNeeded(
        { contents -> isCloudBoxxBleDeviceNameChanged(value, contents) },
        { contents -> withCloudBoxxBleDeviceName(value, contents) },
    )
}
