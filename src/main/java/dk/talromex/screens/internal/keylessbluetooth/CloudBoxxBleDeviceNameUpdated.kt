/*
 * Stores each typed device name and flags editing as in progress; the debounced commit later
 * clears that flag.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal fun withCloudBoxxBleDeviceName(
    value: String,
    contents: KeylessBluetoothTestingScreenContents,
): KeylessBluetoothTestingScreenContents =
    contents.copy(
        cloudBoxxBleDeviceName = value,
        textInputEditionInProgress = true,
    )
