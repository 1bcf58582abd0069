package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Immutable snapshot of the Bluetooth step's state. The status byte list is nullable, so readers
 * must handle a missing status, separately from command progress.
 */
data class RentalContractBluetoothScreenContents(
    val rentalContractBluetooth: RentalContractBluetooth,
    val bluetoothAvailable: Boolean,
    val bluetoothEnabled: Boolean,
    val bluetoothPermissionsGranted: Boolean,
    val locationPermissionGranted: Boolean,
    val locationSettingsOk: Boolean,
    val locationSettingsResolutionPending: Boolean,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val cloudBoxxBleCommandProgress: CloudBoxxBleCommandProgress
)
