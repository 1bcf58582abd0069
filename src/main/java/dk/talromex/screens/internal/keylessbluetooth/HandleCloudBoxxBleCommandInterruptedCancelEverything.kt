/*
 * Turns an interrupted CloudBoxx BLE command into screen contents that ask for every Bluetooth
 * operation to be cancelled.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal suspend fun KeylessBluetoothTestingViewModel.handleCloudBoxxBleCommandInterruptedCancelEverything(
    contents: KeylessBluetoothTestingScreenContents
): KeylessBluetoothTestingScreenContents {
    // Progress goes back to PENDING and the old error summary is dropped, while the error dialog
    // is flagged to show.
    return contents.copy(
        action = KeylessBluetoothTestingScreenContents.Action.BluetoothCancelEverything,
        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
        errorSummary = null,
        showBluetoothCommandErrorDialog = true
    )
}
