/*
 * Returns whether the contents still flag the Bluetooth command error dialog as shown.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal suspend fun KeylessBluetoothTestingViewModel.onBluetoothCommandErrorDialogDismissedShowError(
    contents: KeylessBluetoothTestingScreenContents
): Boolean {
    return contents.showBluetoothCommandErrorDialog
}
