/*
 * Distinct request codes for matching location, Bluetooth and settings permission results and the
 * Bluetooth-enable request to their handlers.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

object RentalContractBluetoothScreenConstants {

    const val REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION = 2930
    const val REQUEST_CODE_PERMISSION_BLUETOOTH = 2931
    const val REQUEST_CODE_PERMISSION_SETTINGS = 2932
    const val REQUEST_CODE_ENABLE_BLUETOOTH = 8610
}
