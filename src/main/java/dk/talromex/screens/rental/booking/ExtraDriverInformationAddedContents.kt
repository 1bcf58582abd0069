/*
 * Copies the screen contents, replacing the four extra-driver fields of the booking options with
 * the values from the extra-driver screen result.
 */
package dk.talromex.screens.rental.booking

fun extraDriverInformationAddedContents(
    contents: RentalBookingRentalDetailsScreenContents,
    extraDriverScreenResult: RentalBookingRentalDetailsExtraDriverScreenResult?,
): RentalBookingRentalDetailsScreenContents {
    return contents.copy(
        updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
            extraDriverName = extraDriverScreenResult?.extraDriverName,
            extraDriverAge = extraDriverScreenResult?.extraDriverAge,
            extraDriverLicenseIssueDate = extraDriverScreenResult?.extraDriverLicenseIssueDate,
            extraDriverLicenseNumber = extraDriverScreenResult?.extraDriverLicenseNumber,
        )
    )
}
