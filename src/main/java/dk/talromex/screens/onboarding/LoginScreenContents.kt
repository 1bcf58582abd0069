package dk.talromex.screens.onboarding

import io.ktor.http.Url
import dk.talromex.screens.ScreenContents

/**
 * The typed email and password, the forgotten-password link from the login reply, and whether the
 * email is flagged invalid and the form has been submitted.
 */
data class LoginScreenContents(
    val email: String,
    val password: String,
    val forgottenPasswordUrl: Url,
    val emailInvalid: Boolean,
    val submitted: Boolean
) : ScreenContents
