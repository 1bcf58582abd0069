/*
 * Returns a copy of the contents with its photo state replaced by the given one.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

suspend fun RentalContractFuelViewModel.withPhotoState(
    contents: RentalContractFuelScreenContents,
    photoState: RentalContractFuelScreenContentsPhotoState
): RentalContractFuelScreenContents = contents.copy(photoState = photoState)
