/*
 * Checks the CloudBoxx BLE command progress held in the screen contents.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

/**
 * Any progress value other than SENT yields true, so every unsent state passes this check.
 */
internal fun isCloudBoxxBleCommandNotSent(contents: RentalAdKeylessBluetoothScreenContents): Boolean =
    contents.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT
