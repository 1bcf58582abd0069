/*
 * Declares what the Bluetooth step's screen can be told to do: check system requirements, scan,
 * connect, disconnect, send a CloudBoxx command or cancel everything, and show two dialogs.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.screens_mvp.ScreenView
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommand

interface RentalContractBluetoothScreenView : ScreenView<RentalContractBluetoothScreenArgs, RentalContractBluetoothScreenContents> {
    fun checkSystemRequirements()
    fun cloudBoxxBleConnect()
    fun cloudBoxxBleDisconnect()
    /**
     * Starts a BLE scan for a device with the given name.
     */
    fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String)
    fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand)
    fun cloudBoxxBleCancelEverything()
    fun showBluetoothCommandErrorDialog(carRegistrationNumber: String)
    fun showConfirmCarIsLockedDialog()
}
