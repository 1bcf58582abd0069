/*
 * Replaces mileageText in a copy; passing null clears the text.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

val NullableMileageTextSetter: (RentalContractMileageScreenContents, String?) -> RentalContractMileageScreenContents = {
    contents, mileageText -> contents.copy(mileageText = mileageText)
}
