package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs

/**
 * A null email address opens the login screen with an empty email field.
 */
data class LoginScreenArgs(
    val emailAddress: String?
) : ScreenArgs
