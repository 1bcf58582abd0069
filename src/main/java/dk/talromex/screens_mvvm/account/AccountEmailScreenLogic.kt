/*
 * Decides if the screen may proceed; only an Updated state can, and any other state yields false.
 */
package dk.talromex.screens_mvvm.account

import dk.talromex.screens.ScreenState

object AccountEmailScreenLogic {
    val ScreenState<AccountEmailScreenContents>.canProceed: Boolean
        get() = when (this) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                // Needs a valid email that differs from the saved one, no progress HUD, and no
                // input in progress.
                contents.email != contents.userSettings.email
                        && contents.emailIsValid
                        && contents.progressHUDState == null
                        && !contents.userInputInProgress
            }
            else -> {
                false
            }
        }
}
