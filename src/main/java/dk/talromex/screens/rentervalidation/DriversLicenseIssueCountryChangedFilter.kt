/*
 * Reports true when the license issue country code differs from the old contents' stored code;
 * null matches only null.
 */
package dk.talromex.screens.rentervalidation

internal class DriversLicenseIssueCountryChangedFilter(private val driversLicenseIssueCountryCode: String?) : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(oldContents: RenterValidationScreenContents): Boolean {
        return driversLicenseIssueCountryCode != oldContents.renterValidationFormInputData.driversLicenseIssueCountryCode
    }
}
