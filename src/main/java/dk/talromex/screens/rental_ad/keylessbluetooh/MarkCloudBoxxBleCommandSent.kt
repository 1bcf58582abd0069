/*
 * Builds a copy of the screen contents with command progress SENT, which makes
 * isCloudBoxxBleCommandNotSent return false.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal fun RentalAdKeylessBluetoothScreenContents.markCloudBoxxBleCommandSent() =
    copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT)
