package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenState

/**
 * The type check must come first; its smart cast is what makes contents readable.
 */
object LogInOrSignUpScreenLogic {

    // Proceeding is allowed only with contents, a valid email and no input being processed
    val ScreenState<LogInOrSignUpScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents &&
            contents.emailError == null &&
            !contents.userInputInProgress
}
