/*
 * Builds a step that ignores the contents it gets and asks the model to proceed if command
 * progress succeeded.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal fun proceedAfterCloudBoxxBleCommandSent(
    model: RentalContractBluetoothViewModel,
): suspend (RentalContractBluetoothScreenContents) -> Unit = {
    model.proceedIfCommandProgressSucceeded()
}
