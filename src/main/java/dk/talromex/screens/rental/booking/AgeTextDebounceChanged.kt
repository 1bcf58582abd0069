/*
 * Reports whether a debounced age edit changes the contents.
 */
package dk.talromex.screens.rental.booking

/**
 * True even when value and text are equal, as long as userInputInProgress is set.
 */
internal suspend fun ageTextDebounceChanged(
    contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    newExtraDriverAgeValue: Int?,
    newExtraDriverAgeText: String?,
) =
    newExtraDriverAgeValue != contents.extraDriverAgeValue || newExtraDriverAgeText != contents.extraDriverAgeText || contents.userInputInProgress
