/*
 * Returns true when the name differs from the stored one or input is still in progress.
 */
package dk.talromex.screens.rental.booking

internal fun extraDriverNameChangedPredicate(value: String, contents: RentalBookingRentalDetailsExtraDriverScreenContents): Boolean = value != contents.extraDriverName || contents.userInputInProgress
