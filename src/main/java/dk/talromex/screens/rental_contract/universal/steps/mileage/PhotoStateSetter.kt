/*
 * Returns a copy with photoState replaced; the non-null parameter means it cannot clear the field.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

val PhotoStateSetter: (RentalContractMileageScreenContents, RentalContractMileageScreenContentsPhotoState) -> RentalContractMileageScreenContents =
  {
      contents, photoState ->
    contents.copy(photoState = photoState)
  }
