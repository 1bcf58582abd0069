/*
 * After a status1 update, delegates to proceedIfCommandProgressSucceeded, the same step the
 * command-sent path uses.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

internal fun RentalAdKeylessBluetoothViewModel.proceedAfterCloudBoxxBleStatus1Update() =
    proceedIfCommandProgressSucceeded()
