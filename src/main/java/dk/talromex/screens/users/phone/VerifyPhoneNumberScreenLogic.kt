/*
 * Allows proceeding only for a state with contents, no input in progress and no phone number
 * error.
 */
package dk.talromex.screens.users.phone

import dk.talromex.screens.ScreenState

object VerifyPhoneNumberScreenLogic {

    val ScreenState<VerifyPhoneNumberScreenContents>.canProceed get(): Boolean {
        if (this is ScreenState.ScreenStateWithContents) {
            if (!contents.userInputInProgress && contents.phoneNumberError == null) {
                return true
            }
        }

        return false
    }
}
