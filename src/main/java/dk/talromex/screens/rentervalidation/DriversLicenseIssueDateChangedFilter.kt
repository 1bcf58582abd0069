/*
 * Reports true when the license issue date differs from the one stored in the old contents; equal
 * dates or two nulls give false.
 */
package dk.talromex.screens.rentervalidation

import org.threeten.bp.LocalDate

internal class DriversLicenseIssueDateChangedFilter(private val driversLicenseIssueDate: LocalDate?) : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(oldContents: RenterValidationScreenContents): Boolean {
        return driversLicenseIssueDate != oldContents.renterValidationFormInputData.driversLicenseIssueDate
    }
}
