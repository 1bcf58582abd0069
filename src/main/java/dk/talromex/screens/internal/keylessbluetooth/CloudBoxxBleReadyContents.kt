/*
 * Returns a copy of the contents with cloudBoxxBleReady set and all other fields unchanged.
 */
package dk.talromex.screens.internal.keylessbluetooth

internal fun KeylessBluetoothTestingScreenContents.cloudBoxxBleReadyContents() = copy(cloudBoxxBleReady = true)
