/*
 * Reports whether a given action differs from the contents' current action, compared by equality.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal suspend fun RentalContractBluetoothScreenContents.actionChanged(action: RentalContractBluetoothScreenContents.Action): Boolean =
   action != this.action
