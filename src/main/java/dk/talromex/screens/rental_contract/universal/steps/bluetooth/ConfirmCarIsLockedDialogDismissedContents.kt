/*
 * Returns a copy of the contents with the car-locked confirmation dialog flag turned off.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal suspend fun RentalContractBluetoothScreenContents.confirmCarIsLockedDialogDismissedContents(): RentalContractBluetoothScreenContents =
   copy(showConfirmCarIsLockedDialog = false)
