/*
 * Clears the error-dialog flag after the Bluetooth command error dialog is dismissed; all other
 * contents stay unchanged.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal suspend fun KeylessBluetoothTestingViewModel.onBluetoothCommandErrorDialogDismissedClear(
    contents: KeylessBluetoothTestingScreenContents
): KeylessBluetoothTestingScreenContents {
    return contents.copy(
        showBluetoothCommandErrorDialog = false
    )
}
