/*
 * Asks for an update when the value differs or input is still flagged in progress.
 */
package dk.talromex.screens.rental.booking

internal fun extraDriverLicenseNumberDebouncedPredicate(value: String): suspend RentalBookingRentalDetailsExtraDriverScreenContents.() -> Boolean =
    { value != extraDriverLicenseNumber || userInputInProgress }
