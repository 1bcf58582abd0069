/*
 * Copies the contents with action and command nulled and progress reset to PENDING;
 * hasCloudBoxxBleCommandResult then returns false.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal fun resetCloudBoxxBleCommandProgress(contents: KeylessBluetoothTestingScreenContents) =
    contents.copy(
        action = null,
        cloudBoxxBleCommand = null,
        cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.PENDING,
    )
