/*
 * Decides whether the password form may be submitted. Only an Updated state can qualify, and every
 * listed condition must hold.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.screens.ScreenState

object AccountPasswordScreenLogic {
    val ScreenState<AccountPasswordScreenContents>.canProceed: Boolean
        get() =
            if (this is ScreenState.ScreenStateWithContents.Updated) {
                // Text equality is checked directly and also through passwordMatches, so both must
                // agree before the form can proceed.
                contents.password == contents.passwordConfirmation &&
                        contents.passwordIsValid &&
                        contents.passwordMatches &&
                        contents.progressHUDState == null &&
                        !contents.textInputEditionInProgress
            } else {
                // Any state other than Updated blocks submission.
                false
            }
}
