/*
 * Declares what this screen's view must do beyond ScreenView, typed to its args and contents: scan
 * for a named device, connect, send a command, disconnect, cancel everything, check system
 * requirements and show an error dialog.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.screens.ScreenView
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand

interface RentalAdKeylessBluetoothScreenView :
    ScreenView<RentalAdKeylessBluetoothScreenArgs, RentalAdKeylessBluetoothScreenContents> {
    fun cloudBoxxBleCancelEverything()

    fun cloudBoxxBleConnect()

    fun cloudBoxxBleDisconnect()

    fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand)

    fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String)

    fun checkSystemRequirements()

    fun showBluetoothCommandErrorDialog()
}
