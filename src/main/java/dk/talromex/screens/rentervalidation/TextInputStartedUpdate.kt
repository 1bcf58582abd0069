/*
 * Returns a copy of the contents that marks a text edit as in progress and keeps every other field
 * unchanged.
 */
package dk.talromex.screens.rentervalidation

internal object TextInputStartedUpdate : Function1<RenterValidationScreenContents, RenterValidationScreenContents> {

    override operator fun invoke(oldContents: RenterValidationScreenContents): RenterValidationScreenContents =
        oldContents.copy(textInputEditionInProgress = true)
}
