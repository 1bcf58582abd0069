/*
 * Returns a copy of the contents holding the given debug byte list.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal fun KeylessBluetoothTestingScreenContents.debugBytesContents(
    debugByteList: List<Byte>
) = copy(cloudBoxxBleDebugByteList = debugByteList)
