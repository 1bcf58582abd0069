/*
 * Copies contents with the typed license number and sets userInputInProgress, which
 * licenseNumberChanged checks.
 */
package dk.talromex.screens.rental.booking

internal suspend fun licenseNumberInputContents(
    contents: RentalBookingRentalDetailsExtraDriverScreenContents,
    it: String
): RentalBookingRentalDetailsExtraDriverScreenContents =
    contents.copy(extraDriverLicenseNumber = it, userInputInProgress = true)
