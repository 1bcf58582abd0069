package dk.talromex.screens.rental_contract.universal.steps.bluetooth

/**
 * Predicate that reads the confirm-car-is-locked dialog flag from the contents.
 */
internal val confirmCarIsLockedDialogShown: suspend (RentalContractBluetoothScreenContents) -> Boolean = {
    it.showConfirmCarIsLockedDialog
}
