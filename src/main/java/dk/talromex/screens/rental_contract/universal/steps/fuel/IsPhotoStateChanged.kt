/*
 * Tells whether a candidate photo state differs, by equals, from the one currently held in the
 * contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

suspend fun RentalContractFuelViewModel.isPhotoStateChanged(
    contents: RentalContractFuelScreenContents,
    photoState: RentalContractFuelScreenContentsPhotoState
): Boolean = contents.photoState != photoState
