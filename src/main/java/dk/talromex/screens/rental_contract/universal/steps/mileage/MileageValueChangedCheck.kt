/*
 * Unchanged text still counts as a change while input isn't in progress, so the flag gets set.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

fun isMileageValueChanged(value: String, contents: RentalContractMileageScreenContents): Boolean {
    return value != contents.mileageText || !contents.userInputInProgress
}
