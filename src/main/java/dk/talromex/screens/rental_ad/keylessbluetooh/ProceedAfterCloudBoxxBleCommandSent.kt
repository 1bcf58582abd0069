/*
 * After a command is sent, delegates to proceedIfCommandProgressSucceeded, the same step the
 * status update path uses.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal fun RentalAdKeylessBluetoothViewModel.proceedAfterCloudBoxxBleCommandSent() =
    proceedIfCommandProgressSucceeded()
