package dk.talromex.screens.internal.keylessbluetooth

/**
 * True when the debug bytes differ from the status 1 byte list held in the contents.
 */
internal suspend fun KeylessBluetoothTestingViewModel.onCloudBoxxBleDebugBytesChanged(
    debugByteList: List<Byte>,
    contents: KeylessBluetoothTestingScreenContents
): Boolean {
    // List equality compares bytes in order, so a reordered list counts as changed.
    return (debugByteList != contents.cloudBoxxBleStatus1ByteList)
}
