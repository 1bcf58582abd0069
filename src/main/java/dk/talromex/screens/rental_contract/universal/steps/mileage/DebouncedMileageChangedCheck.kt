/*
 * Reports whether a debounced mileage differs from the stored value or text, and also counts
 * unfinished user input as a change so that it can be ended.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

fun isDebouncedMileageChanged(
    newMileageValue: Long?,
    newMileageText: String?,
    contents: RentalContractMileageScreenContents
): Boolean {
    return newMileageValue != contents.rentalContractMileage.value
            || newMileageText != contents.mileageText
            || contents.userInputInProgress
}
