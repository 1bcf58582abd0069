/*
 * Tells whether the given contents flag the command error dialog as shown.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal suspend fun RentalContractBluetoothViewModel.isBluetoothCommandErrorDialogShown(
    contents: RentalContractBluetoothScreenContents,
) = contents.showBluetoothCommandErrorDialog
