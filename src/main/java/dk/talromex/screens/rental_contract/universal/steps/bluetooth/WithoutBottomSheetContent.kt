/*
 * Transform that clears the bottom sheet, so bottomSheetContentPresent returns false afterwards.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

internal val withoutBottomSheetContent: suspend (RentalContractBluetoothScreenContents) -> RentalContractBluetoothScreenContents = {
    it.copy(bottomSheetContent = null)
}
