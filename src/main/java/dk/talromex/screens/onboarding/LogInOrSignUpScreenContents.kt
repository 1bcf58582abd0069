/*
 * Immutable state for the email step: the entered email, an optional error and a busy flag.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenContents

data class LogInOrSignUpScreenContents(
    val email: String,
    val emailError: String?,
    val userInputInProgress: Boolean
) : ScreenContents
