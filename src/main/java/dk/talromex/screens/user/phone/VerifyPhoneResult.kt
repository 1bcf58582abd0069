/*
 * Pairs a calling code with a mobile number, kept as separate strings.
 */
package dk.talromex.screens.user.phone

import androidx.compose.runtime.Stable

@Stable
data class VerifyPhoneResult(
    val mobileCallingCode: String,
    val mobile: String,
)
