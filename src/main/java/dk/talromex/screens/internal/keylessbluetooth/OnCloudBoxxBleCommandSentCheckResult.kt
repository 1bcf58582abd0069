/*
 * Ignores the contents and has the view model check the command result.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal suspend fun KeylessBluetoothTestingViewModel.onCloudBoxxBleCommandSentCheckResult(
    contents: KeylessBluetoothTestingScreenContents
) {
    this.checkCloudBoxxBleCommandResult()
}
