package dk.talromex.screens.internal.keylessbluetooth

object KeylessBluetoothTestingScreenConstants {

    @JvmField
    val CLOUD_BOXX_BLE_DEVICE_NAME_DEFAULT = "84000017DC217101"

    /**
     * Request code for the enable-Bluetooth prompt; it differs from the shared 2930 used below.
     */
    @JvmField
    val REQUEST_CODE_ENABLE_BLUETOOTH = 8610

    @JvmField
    // Currently used both for `ACCESS_FINE_LOCATION` and for `SETTINGS`.
    val REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION = 2930

    @JvmField
    // Currently used both for `SETTINGS` and for `ACCESS_FINE_LOCATION`.
    val REQUEST_CODE_PERMISSION_SETTINGS = 2930
}
