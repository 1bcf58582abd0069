/*
 * Returns a copy with mileageText replaced by a non-null string.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

val MileageTextSetter: (RentalContractMileageScreenContents, String) -> RentalContractMileageScreenContents =
  {
      contents, mileageText ->
    contents.copy(mileageText = mileageText)
  }
