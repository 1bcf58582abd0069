/*
 * Holds one Action; invoking it returns the given screen contents copied with that action set.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal class WithAction(
    private val action: RentalContractBluetoothScreenContents.Action
) {
    suspend operator fun invoke(contents: RentalContractBluetoothScreenContents) =
        contents.copy(action = action)
}
