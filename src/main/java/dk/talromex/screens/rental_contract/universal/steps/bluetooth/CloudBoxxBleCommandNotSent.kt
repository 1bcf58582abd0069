/*
 * Predicate that is true whenever the command progress holds any value other than SENT.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleCommandProgress

internal val cloudBoxxBleCommandNotSent: suspend (RentalContractBluetoothScreenContents) -> Boolean = {
    it.cloudBoxxBleCommandProgress != CloudBoxxBleCommandProgress.SENT
}
