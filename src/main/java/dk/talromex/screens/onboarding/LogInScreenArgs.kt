/*
 * Carries the email that the login screen receives as its argument.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs

data class LogInScreenArgs(
    val email: String
) : ScreenArgs
