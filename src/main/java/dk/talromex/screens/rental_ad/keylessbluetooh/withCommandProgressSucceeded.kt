/*
 * Marks the Bluetooth command progress as succeeded by returning a copy of the contents with that
 * field set to SUCCEEDED. No other field changes.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothScreenContents
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

suspend fun withCommandProgressSucceeded(
    contents: RentalAdKeylessBluetoothScreenContents
): RentalAdKeylessBluetoothScreenContents =
    contents.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED)
