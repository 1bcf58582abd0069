package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.backend.model.domain.internal.keylessbluetooth.CloudBoxxBleSession

/**
 * A null session or null status bytes must be handled wherever these contents are read.
 */
data class KeylessBluetoothTestingScreenContents(
    val cloudBoxxBleReady: Boolean,
    val cloudBoxxBleDeviceName: String,
    val cloudBoxxBleSession: CloudBoxxBleSession?,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val textInputEditionInProgress: Boolean,
)
