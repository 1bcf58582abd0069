/*
 * Always returns true for any contents passed in.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal suspend fun RentalContractBluetoothViewModel.cloudBoxxProgressInterruptedResult(
    contents: RentalContractBluetoothScreenContents,
): Boolean = true
