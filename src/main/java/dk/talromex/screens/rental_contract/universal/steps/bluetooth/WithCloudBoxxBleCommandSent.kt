/*
 * Transform that returns a copy of the contents with command progress set to SENT. After it,
 * cloudBoxxBleCommandNotSent returns false for the result.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal val withCloudBoxxBleCommandSent: suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents = {
    it.copy(cloudBoxxBleCommandProgress = CloudBoxxBleCommandProgress.SENT)
}
