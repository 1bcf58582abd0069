package dk.talromex.screens.internal.keylessbluetooth

/**
 * An unchanged name still counts while idle, so textInputEditionInProgress gets switched on.
 */
internal fun isCloudBoxxBleDeviceNameChanged(
    value: String,
    contents: KeylessBluetoothTestingScreenContents,
): Boolean = value != contents.cloudBoxxBleDeviceName || !contents.textInputEditionInProgress
