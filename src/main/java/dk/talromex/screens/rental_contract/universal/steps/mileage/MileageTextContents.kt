/*
 * Stores raw typed mileage text and marks user input as in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

fun contentsWithMileageText(value: String, contents: RentalContractMileageScreenContents): RentalContractMileageScreenContents {
    return contents.copy(mileageText = value, userInputInProgress = true)
}
