/*
 * Stores a new debug byte array in the screen contents, but only when it differs from the stored
 * bytes.
 */
package dk.talromex.screens.internal.keylessbluetooth

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.cloudBoxxBleDebugUpdate(
    model: KeylessBluetoothTestingViewModel,
    debug: ByteArray
) {
    // A List compares by elements, whereas ByteArray compares by reference, so every call would
    // look changed.
    val debugByteList = debug.toList()
    model.updateExistingContentsIfNeeded(
        updateNeededChecker = { contents -> contents.cloudBoxxBleDebugByteList != debugByteList },
        newContentsProducer = { contents -> contents.debugBytesContents(debugByteList) }
    )
}
