/*
 * Returns a copy of the contents with only the photo state replaced.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

private fun RentalContractMileageScreenContents.withPhotoState(photoState: RentalContractMileageScreenContentsPhotoState): RentalContractMileageScreenContents {
    return copy(photoState = photoState)
}
