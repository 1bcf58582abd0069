/*
 * Converts a debounced age entry to a value and a text, and writes both when
 * ageTextDebounceChanged returns true.
 */
package dk.talromex.screens.rental.booking

internal suspend fun RentalBookingRentalDetailsExtraDriverViewModel.onAgeTextDebouncedChange(
    newValue: String,
) {
    val newExtraDriverAgeValue = newValue.toExtraDriverAgeValue()
    // The text comes from the derived value, not from newValue, so it is null whenever the value
    // is null.
    val newExtraDriverAgeText = newExtraDriverAgeValue?.toExtraDriverAgeText()
    updateExistingContentsIfNeeded(
        { ageTextDebounceChanged(it, newExtraDriverAgeValue, newExtraDriverAgeText) },
        {
            ageTextDebounceContents(
                it,
                newExtraDriverAgeText,
                newExtraDriverAgeValue
            )
        }
    )
}
