/*
 * Records that a CloudBoxx BLE command was sent by returning updated screen contents.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Mark the BLE command as SENT.
 */
internal suspend fun KeylessBluetoothTestingViewModel.onCloudBoxxBleCommandSentMarkSent(
    contents: KeylessBluetoothTestingScreenContents
): KeylessBluetoothTestingScreenContents {
    // Only the progress field differs in the returned copy.
    return contents.copy(
        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT
    )
}
