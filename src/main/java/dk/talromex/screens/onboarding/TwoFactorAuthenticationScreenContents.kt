/*
 * Holds the state of the two-factor screen: the TwoFactorAuthentication model, the code typed so
 * far, an optional error for that code, and flags for input in progress and whether resending is
 * allowed.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.TwoFactorAuthentication
import dk.talromex.screens.ScreenContents

/**
 * Every property is a val, so a new state comes from copy().
 */
data class TwoFactorAuthenticationScreenContents(
    val twoFactorAuthentication: TwoFactorAuthentication,
    val userInputInProgress: Boolean,
    val verificationCode: String,
    val verificationCodeError: String?,
    val verificationCodeResendEnabled: Boolean
) : ScreenContents
