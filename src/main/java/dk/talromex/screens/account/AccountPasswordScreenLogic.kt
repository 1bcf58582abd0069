/*
 * Decides whether the password screen may proceed, reading contents only from an Updated state.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenState

object AccountPasswordScreenLogic {
    val ScreenState<AccountPasswordScreenContents>.canProceed: Boolean
        get() {
            if (this !is ScreenState.ScreenStateWithContents.Updated) {
                return false
            }
            // The direct string comparison, the passwordMatches flag and passwordIsValid must all
            // pass; any one failing returns false.
            if (contents.password != contents.passwordConfirmation || !contents.passwordIsValid || !contents.passwordMatches) {
                return false
            }
            // Even with valid entries, proceeding waits until user input is no longer in progress.
            return !contents.userInputInProgress
        }
}
