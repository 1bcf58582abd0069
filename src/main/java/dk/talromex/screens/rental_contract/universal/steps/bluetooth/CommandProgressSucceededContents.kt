/*
 * Returns a copy of the contents with the command progress marked SUCCEEDED and all other fields
 * carried over as they were.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal suspend fun RentalContractBluetoothScreenContents.commandProgressSucceededContents(): RentalContractBluetoothScreenContents =
   copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SUCCEEDED)
