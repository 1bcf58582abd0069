/*
 * Copies the contents with the command error dialog hidden, keeping every other field unchanged.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal suspend fun RentalContractBluetoothViewModel.dismissBluetoothCommandErrorDialog(
    contents: RentalContractBluetoothScreenContents,
) = contents.copy(
    showBluetoothCommandErrorDialog = false,
)
