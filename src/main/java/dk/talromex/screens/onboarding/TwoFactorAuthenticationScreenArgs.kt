/*
 * Carries the token2FA string handed to the two-factor screen as its ScreenArgs.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs

data class TwoFactorAuthenticationScreenArgs(
    val token2FA: String
) : ScreenArgs
