package dk.talromex.screens.internal.keylessbluetooth

/*
 * Sets the CloudBoxx BLE device name and disables [textInputEditionInProgress],
 * cancelling any running session expiration job.
 */
internal fun KeylessBluetoothTestingViewModel.withCloudBoxxBleDeviceNameDebounced(
    value: String,
    contents: KeylessBluetoothTestingScreenContents,
): KeylessBluetoothTestingScreenContents {
    // cancel any previous session expiration job, if it exists
    sessionExpirationJob?.cancel()

    // clear the reference to the cancelled job
    sessionExpirationJob = null

    // update the contents value and mark user input as finished
    return contents.copy(
        cloudBoxxBleDeviceName = value,
        textInputEditionInProgress = false,
    )
}
