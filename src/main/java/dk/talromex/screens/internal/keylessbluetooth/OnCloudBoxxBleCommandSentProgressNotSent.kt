/*
 * Checks whether a CloudBoxx BLE command has not yet reached SENT progress.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal suspend fun KeylessBluetoothTestingViewModel.onCloudBoxxBleCommandSentProgressNotSent(
    contents: KeylessBluetoothTestingScreenContents
): Boolean {
    // True for any other progress value, such as PENDING.
    return contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT
}
