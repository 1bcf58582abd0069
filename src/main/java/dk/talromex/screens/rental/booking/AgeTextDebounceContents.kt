/*
 * Copies contents with the settled age text and value, and clears userInputInProgress.
 */
package dk.talromex.screens.rental.booking

/**
 * Parameters run text then value, the reverse of ageTextDebounceChanged.
 */
internal suspend fun ageTextDebounceContents(
    contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    newExtraDriverAgeText: String?,
    newExtraDriverAgeValue: Int?,
): RentalBookingRentalDetailsExtraDriverScreenContents =
    contents.copy(
        extraDriverAgeText = newExtraDriverAgeText,
        extraDriverAgeValue = newExtraDriverAgeValue,
        userInputInProgress = false
    )
