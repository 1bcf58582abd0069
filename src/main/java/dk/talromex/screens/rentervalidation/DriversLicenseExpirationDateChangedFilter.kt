/*
 * Reports whether the license expiration date or the has-expiration-date flag differs from the
 * values stored in the old contents.
 */
package dk.talromex.screens.rentervalidation

import org.threeten.bp.LocalDate

internal class DriversLicenseExpirationDateChangedFilter(private val driversLicenseExpirationDate: LocalDate?,
                                                        private val driversLicenseHasExpirationDate: Boolean) : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(oldContents: RenterValidationScreenContents): Boolean {
        // Both fields are compared, so toggling the flag alone counts as a change even when the
        // dates match, for example both null.
        return driversLicenseExpirationDate != oldContents.renterValidationFormInputData.driversLicenseExpirationDate
                || driversLicenseHasExpirationDate != oldContents.renterValidationFormInputData.driversLicenseHasExpirationDate
    }
}
