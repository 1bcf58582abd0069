/*
 * Commits a debounced device name, which ends text editing and cancels any session expiration job.
 */
package dk.talromex.screens.internal.keylessbluetooth

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.onCloudBoxxBleDeviceNameDebouncedValueChange(
    model: KeylessBluetoothTestingViewModel,
    value: String,
) {
    // The check is false only when the name is unchanged and editing has already ended.
    model.updateExistingContentsIfNeeded(
        { contents -> value.isCloudBoxxBleDeviceNameDebouncedChanged(contents) },
        { contents -> model.withCloudBoxxBleDeviceNameDebounced(value, contents) },
    )
}
