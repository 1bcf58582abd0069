/*
 * Predicate on the screen contents that is true while a bottom sheet is set.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal val bottomSheetContentPresent: suspend (RentalContractBluetoothScreenContents) -> Boolean = {
    it.bottomSheetContent != null
}
