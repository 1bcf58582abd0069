/*
 * Proceeding is allowed only for a state with contents and no input in progress.
 */
package dk.talromex.screens.users.phone

import dk.talromex.screens.ScreenState

object VerifyPhoneConfirmationScreenLogic {

    val ScreenState<VerifyPhoneConfirmationScreenContents>.canProceed get() =
        this is ScreenState.ScreenStateWithContents && !this.contents.userInputInProgress
}
