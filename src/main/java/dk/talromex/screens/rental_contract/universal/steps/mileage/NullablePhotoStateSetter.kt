/*
 * Replaces photoState in a copy; passing null clears it, which PhotoStateSetter cannot do.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

val NullablePhotoStateSetter: (RentalContractMileageScreenContents, RentalContractMileageScreenContentsPhotoState?) -> RentalContractMileageScreenContents = {
    contents, photoState -> contents.copy(photoState = photoState)
}
