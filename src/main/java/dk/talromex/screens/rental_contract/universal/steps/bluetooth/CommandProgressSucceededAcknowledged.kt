package dk.talromex.screens.rental_contract.universal.steps.bluetooth

/**
 * Always reports the contents as changed, whatever they are.
 */
internal suspend fun RentalContractBluetoothScreenContents.commandProgressSucceededAcknowledged(): Boolean =
   true
