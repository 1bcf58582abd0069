/*
 * Passes the rental contract's fuel level from the screen contents on to update.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.screens.ScreenState

internal fun RentalContractFuelViewModel.onPhotoTakenLevelSnapshot(
    contents: ScreenState.ScreenStateWithContents<RentalContractFuelScreenContents>,
) {
    this.update(contents.contents.rentalContractFuel.level)
}
