/*
 * Sets photoState through copy. Passing null clears it, which PhotoStateSetter's non-null
 * parameter cannot do.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

object NullablePhotoStateSetter : (
        RentalContractFuelScreenContents,
        RentalContractFuelScreenContentsPhotoState?,
) -> RentalContractFuelScreenContents by { contents, state ->
    contents.copy(photoState = state)
}
