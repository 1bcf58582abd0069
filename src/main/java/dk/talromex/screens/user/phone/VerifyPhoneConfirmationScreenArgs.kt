/*
 * Names the phone number being verified, as a calling code plus the number.
 */
package dk.talromex.screens.user.phone

import dk.talromex.screens.ScreenArgs

data class VerifyPhoneConfirmationScreenArgs(
    val mobileCallingCode: String,
    val mobile: String,
) : ScreenArgs
