/*
 * Copies in the typed name and sets userInputInProgress to true, the reverse of the debounced
 * license copy.
 */
package dk.talromex.screens.rental.booking

internal fun extraDriverNameOnValueChangeCopy(value: String): suspend RentalBookingRentalDetailsExtraDriverScreenContents.() -> RentalBookingRentalDetailsExtraDriverScreenContents =
    { copy(extraDriverName = value, userInputInProgress = true) }
