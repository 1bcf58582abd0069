/*
 * True when the postal code differs from the stored one, or whenever the old contents flag text
 * editing in progress.
 */
package dk.talromex.screens.rentervalidation

internal class PostalCodeChangedFilter(private val postalCode: String?) : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(oldContents: RenterValidationScreenContents): Boolean {
        return postalCode != oldContents.renterValidationFormInputData.postalCode || oldContents.textInputEditionInProgress
    }
}
