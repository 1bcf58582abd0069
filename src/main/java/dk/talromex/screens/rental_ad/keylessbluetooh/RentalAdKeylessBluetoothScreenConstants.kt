/*
 * Groups the integer request codes for location, Bluetooth and settings permission requests and
 * for enabling Bluetooth; every value is distinct.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

object RentalAdKeylessBluetoothScreenConstants {
    const val REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION = 2930
    const val REQUEST_CODE_PERMISSION_BLUETOOTH = 2931
    const val REQUEST_CODE_PERMISSION_SETTINGS = 2932
    const val REQUEST_CODE_ENABLE_BLUETOOTH = 8610
}
