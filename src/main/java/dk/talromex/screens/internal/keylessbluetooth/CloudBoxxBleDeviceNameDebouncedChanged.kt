package dk.talromex.screens.internal.keylessbluetooth

/*
 * Returns whether the value differs from the stored CloudBoxx BLE device name
 * or [textInputEditionInProgress] is still enabled.
 */
internal fun String.isCloudBoxxBleDeviceNameDebouncedChanged(
    contents: KeylessBluetoothTestingScreenContents,
): Boolean = this != contents.cloudBoxxBleDeviceName || contents.textInputEditionInProgress
