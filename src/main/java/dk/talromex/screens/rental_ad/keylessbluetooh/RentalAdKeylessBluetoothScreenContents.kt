package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Each Bluetooth and location requirement is a separate flag. The box status byte list is
 * nullable, so it may be absent.
 */
data class RentalAdKeylessBluetoothScreenContents(
    val rentalAdKeylessBluetooth: RentalAdKeylessBluetooth,
    val bluetoothAvailable: Boolean,
    val bluetoothEnabled: Boolean,
    val bluetoothPermissionsGranted: Boolean,
    val locationPermissionGranted: Boolean,
    val locationSettingsOk: Boolean,
    val locationSettingsResolutionPending: Boolean,
    val cloudBoxxBleStatus1ByteList: List<Byte>?,
    val cloudBoxxBleCommandProgress: CloudBoxxBleCommandProgress,
)
