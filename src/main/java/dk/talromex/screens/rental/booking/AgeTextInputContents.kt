/*
 * Stores the raw age text, leaves the value unchanged, and marks input as in progress.
 */
package dk.talromex.screens.rental.booking

internal suspend fun ageTextInputContents(
    contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    it: String
): RentalBookingRentalDetailsExtraDriverScreenContents =
    contents.copy(extraDriverAgeText = it, userInputInProgress = true)
