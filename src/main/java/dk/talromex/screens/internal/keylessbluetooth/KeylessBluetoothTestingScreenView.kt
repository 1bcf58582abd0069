/*
 * Binds the keyless Bluetooth testing view to its types. It also exposes the Bluetooth work the
 * screen drives: checking requirements, scanning for a named device, connecting, disconnecting and
 * sending commands.
 */
package dk.talromex.screens.internal.keylessbluetooth

import dk.talromex.screens.ScreenView
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand

interface KeylessBluetoothTestingScreenView :
    ScreenView<KeylessBluetoothTestingScreenArgs, KeylessBluetoothTestingScreenContents> {

    fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String)
    fun checkSystemRequirements()
    fun cloudBoxxBleConnect()
    fun cloudBoxxBleDisconnect()
    fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand)
}
