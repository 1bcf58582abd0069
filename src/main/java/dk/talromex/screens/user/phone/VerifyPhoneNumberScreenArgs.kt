/*
 * Carries the explanation text shown above the phone number input.
 */
package dk.talromex.screens.user.phone

import dk.talromex.screens.ScreenArgs

data class VerifyPhoneNumberScreenArgs(
    val explanation: String,
) : ScreenArgs
