package dk.talromex.screens.rental_contract.universal.steps.bluetooth

/**
 * Lets the [RentalContractBluetoothViewModel] proceed if the command progress succeeded, after the CloudBoxx BLE status 1 changed.
 */
internal fun proceedAfterCloudBoxxBleStatus1(
    model: RentalContractBluetoothViewModel,
): suspend (RentalContractBluetoothScreenContents) -> Unit = {
    model.proceedIfCommandProgressSucceeded()
}
