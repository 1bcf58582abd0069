/*
 * Immutable login form state: the credentials, an optional password error, a password visibility
 * toggle and a busy flag.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenContents

data class LogInScreenContents(
    val email: String,
    val password: String,
    val passwordError: String?,
    val showPassword: Boolean,
    val userInputInProgress: Boolean
) : ScreenContents
