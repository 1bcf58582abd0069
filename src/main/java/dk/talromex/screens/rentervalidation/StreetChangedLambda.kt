/*
 * Tells whether a street edit should change the screen contents.
 */
package dk.talromex.screens.rentervalidation

internal class StreetChangedLambda(
    private val street: String?
) : Function1<RenterValidationScreenContents, Boolean> {

    /**
     * True when the street differs (a stored "Main St" against a new null counts as changed) or
     * when a text edit is in progress.
     */
    override operator fun invoke(oldContents: RenterValidationScreenContents): Boolean =
        street != oldContents.renterValidationFormInputData.street
                || oldContents.textInputEditionInProgress
}
