/*
 * Returns true when the date differs from the stored license issue date; LocalDate equality means
 * the same calendar day counts as unchanged.
 */
package dk.talromex.screens.rental.booking

import java.time.LocalDate

internal fun isLicenseIssueDateChanged(date: LocalDate, contents: RentalBookingRentalDetailsExtraDriverScreenContents): Boolean = date != contents.extraDriverLicenseIssueDate
