package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * True when any command field differs from its reset value, so resetting would change the
 * contents.
 */
internal fun hasCloudBoxxBleCommandResult(contents: KeylessBluetoothTestingScreenContents): Boolean =
    // if an action, command, or progress has been set, then this is a change
    contents.action != null ||
        contents.cloudBoxxBleCommand != null ||
        contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.PENDING
