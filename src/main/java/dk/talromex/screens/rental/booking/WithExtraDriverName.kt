/*
 * Sets the name and clears the in-progress flag, so repeating the same value afterwards fails
 * extraDriverNameChangedPredicate.
 */
package dk.talromex.screens.rental.booking

internal fun withExtraDriverName(contents: RentalBookingRentalDetailsExtraDriverScreenContents, value: String): RentalBookingRentalDetailsExtraDriverScreenContents = contents.copy(extraDriverName = value, userInputInProgress = false)
