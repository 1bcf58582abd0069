/*
 * Forwards each keystroke's text to updateExistingContentsIfNeeded, with isMileageValueChanged as
 * the test and contentsWithMileageText as the new contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

suspend fun RentalContractMileageViewModel.handleMileageValueChange(value: String) {
    updateExistingContentsIfNeeded(
        { contents -> isMileageValueChanged(value, contents) },
        { contents -> contentsWithMileageText(value, contents) }
    )
}
