/*
 * Holds the timing constant for two-factor verification codes.
 */
package dk.talromex.screens.onboarding

object TwoFactorAuthenticationScreenConstants {
    /**
     * 30000 milliseconds is 30 seconds.
     */
    const val VERIFICATION_CODE_TIMEOUT_IN_MILLIS = 30000L
}
