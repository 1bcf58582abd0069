/*
 * True when the optional address details differ from the stored text, or unconditionally while the
 * old contents mark text input editing in progress.
 */
package dk.talromex.screens.rentervalidation

internal class OptionalAddressDetailsChangedFilter(private val optionalAddressDetails: String?) : (RenterValidationScreenContents) -> Boolean {
    override fun invoke(oldContents: RenterValidationScreenContents): Boolean {
        return optionalAddressDetails != oldContents.renterValidationFormInputData.optionalAddressDetails || oldContents.textInputEditionInProgress
    }
}
