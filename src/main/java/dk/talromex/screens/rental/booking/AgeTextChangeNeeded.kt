package dk.talromex.screens.rental.booking

/**
 * True on the first keystroke even if the text is unchanged, so the in-progress flag gets set.
 */
internal suspend fun ageTextChangeNeeded(
    contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    newExtraDriverAgeText: String,
) =
    newExtraDriverAgeText != contents.extraDriverAgeText || !contents.userInputInProgress
