/*
 * Builds contents that switch to the cancel-everything action, return progress to pending, drop
 * the current command and raise the command error dialog.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Resets everything
 */
internal suspend fun RentalAdKeylessBluetoothScreenContents.cancelEverything(): RentalAdKeylessBluetoothScreenContents {
    return copy(
        action = RentalAdKeylessBluetoothScreenContents.Action.BluetoothCancelEverything,
        progress = CloudBoxxBleCommandProgress.PENDING,
        bluetoothCommand = null,
        showBluetoothCommandErrorDialog = true
    )
}
