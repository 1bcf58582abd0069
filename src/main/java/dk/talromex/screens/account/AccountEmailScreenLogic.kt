/*
 * Decides whether the email screen may proceed, reading contents only from an Updated state.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenState

object AccountEmailScreenLogic {
    val ScreenState<AccountEmailScreenContents>.canProceed: Boolean
        get() {
            if (this !is ScreenState.ScreenStateWithContents.Updated) {
                return false
            }
            // An address equal to the one already in the user's settings counts as no change, so
            // it blocks proceeding just as an invalid one does.
            if (contents.email == contents.userSettings.email || !contents.emailIsValid) {
                return false
            }
            return !contents.userInputInProgress
        }
}
