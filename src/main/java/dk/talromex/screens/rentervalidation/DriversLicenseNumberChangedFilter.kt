/*
 * True when the license number differs from the stored one, or unconditionally while the old
 * contents mark text input editing in progress.
 */
package dk.talromex.screens.rentervalidation

internal class DriversLicenseNumberChangedFilter(private val driversLicenseNumber: String?) : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(oldContents: RenterValidationScreenContents): Boolean {
        return driversLicenseNumber != oldContents.renterValidationFormInputData.driversLicenseNumber || oldContents.textInputEditionInProgress
    }
}
