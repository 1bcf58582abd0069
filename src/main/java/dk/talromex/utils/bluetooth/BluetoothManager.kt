/*
 * Contract for Bluetooth access: callers check for hardware, observe access as a stream of
 * Booleans and request access at a permission level; the adapter and LE scanner are nullable.
 */
package dk.talromex.utils.bluetooth

import android.bluetooth.BluetoothAdapter

import dk.talromex.utils.permissions.PermissionRequestLevel

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat

import oc.Observable

interface BluetoothManager {
    fun hasBluetooth(): Boolean

    fun observeBluetoothAccess(): Observable<Boolean>

    fun requestBluetoothAccessIfNeeded(permissionRequestLevel: PermissionRequestLevel)

    val bluetoothAdapter: BluetoothAdapter?

    val bluetoothLeScannerCompat: BluetoothLeScannerCompat?
}
