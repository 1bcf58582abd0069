/*
 * True when the typed licence number changed, or when input is not yet marked as in progress.
 */
package dk.talromex.screens.rental.booking

internal fun extraDriverLicenseNumberOnValueChangePredicate(value: String): suspend RentalBookingRentalDetailsExtraDriverScreenContents.() -> Boolean =
    { value != extraDriverLicenseNumber || !userInputInProgress }
