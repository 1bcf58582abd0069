/*
 * Answers an interrupted CloudBoxx BLE command with true, whatever contents are passed in.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal suspend fun KeylessBluetoothTestingViewModel.handleCloudBoxxBleCommandInterruptedAlwaysTrue(
    contents: KeylessBluetoothTestingScreenContents
): Boolean {
    return true
}
