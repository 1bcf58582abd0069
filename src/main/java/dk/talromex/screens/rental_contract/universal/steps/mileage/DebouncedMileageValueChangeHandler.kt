/*
 * Parses the typed mileage and derives its display text. It then passes
 * updateExistingContentsIfNeeded a change test and a builder that stores both and clears the
 * input-in-progress flag.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

suspend fun RentalContractMileageViewModel.handleDebouncedMileageValueChange(value: String) {
    
    val newMileageValue = toMileageValue(value)
    // The text is null whenever parsing yields no value, so both fields become null together.
    val newMileageText = newMileageValue?.let { toMileageText(it) }

    updateExistingContentsIfNeeded(
        { contents ->
            isDebouncedMileageChanged(newMileageValue, newMileageText, contents)
        },
        { contents ->
            contentsWithDebouncedMileage(newMileageValue, newMileageText, contents)
        }
    )
}
