/*
 * Decides whether the log-in screen lets the user proceed.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenState

object LogInScreenLogic {
    /**
     * False for any state without contents, and also while a password error is set or input is
     * still in progress.
     */
    val ScreenState<LogInScreenContents>.canProceed
        get() =
            this is ScreenState.ScreenStateWithContents &&
                contents.run { password.isNotBlank() && passwordError == null && !userInputInProgress }
}
