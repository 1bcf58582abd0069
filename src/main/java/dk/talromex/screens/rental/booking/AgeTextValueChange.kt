/*
 * Writes the raw age text, marked in progress, when ageTextChangeNeeded allows it; no age value is
 * derived here.
 */
package dk.talromex.screens.rental.booking

internal suspend fun RentalBookingRentalDetailsExtraDriverViewModel.onAgeTextValueChange(
    newValue: String,
) = updateExistingContentsIfNeeded(
    updateNeededChecker = { ageTextChangeNeeded(it, newValue) },
    newContentsProducer = {
        ageTextInputContents(
            it,
            newValue
        )
    },
)
