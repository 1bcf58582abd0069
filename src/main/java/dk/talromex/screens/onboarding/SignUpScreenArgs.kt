/*
 * Carries optional prefill values and social login data into the sign-up screen, and any of them
 * may be null.
 */
package dk.talromex.screens.onboarding

import dk.talromex.domain.model.social.SocialLogin
import dk.talromex.screens.ScreenArgs

data class SignUpScreenArgs(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val socialLogin: SocialLogin?
) : ScreenArgs
