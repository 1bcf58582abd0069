/*
 * True when the license number differs or input is not yet marked in progress.
 */
package dk.talromex.screens.rental.booking

internal suspend fun licenseNumberChanged(
    contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    value: String,
) = value != contents.extraDriverLicenseNumber || !contents.userInputInProgress
