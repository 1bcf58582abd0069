/*
 * Sets photoState to a non-null state via copy. Use NullablePhotoStateSetter to clear it.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

object PhotoStateSetter : (
        RentalContractFuelScreenContents,
        RentalContractFuelScreenContentsPhotoState,
) -> RentalContractFuelScreenContents by { contents, value ->
    contents.copy(photoState = value)
}
