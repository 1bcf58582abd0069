/*
 * Returns a copy with only the license issue date replaced; unlike the name update, the
 * in-progress flag is left as it is.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalDate

internal fun withExtraDriverLicenseIssueDate(contents: RentalBookingRentalDetailsExtraDriverScreenContents, date: LocalDate): RentalBookingRentalDetailsExtraDriverScreenContents = contents.copy(extraDriverLicenseIssueDate = date)
