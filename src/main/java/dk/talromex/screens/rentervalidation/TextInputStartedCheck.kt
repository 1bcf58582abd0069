/*
 * Yields true only while no text edit is in progress, which is the opposite of the flag
 * TextInputStartedUpdate sets.
 */
package dk.talromex.screens.rentervalidation

internal object TextInputStartedCheck : Function1<RenterValidationScreenContents, Boolean> {

    override operator fun invoke(oldContents: RenterValidationScreenContents): Boolean =
        !oldContents.textInputEditionInProgress
}
